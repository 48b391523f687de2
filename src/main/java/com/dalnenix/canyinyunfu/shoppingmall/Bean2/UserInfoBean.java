/*
 * Holds the decrypted user profile: data holds identity, role and review state, counters, earnings
 * and application materials. Role, state and count fields are ints, money values are strings, and
 * qualifications is a list of image strings. Every member is private behind a getter, so the
 * profile is read-only to callers, and getData must be null-checked first.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 个人中心 用户信息 (UserInfoBean2 解密后的内容)
 */

public class UserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String username;
        private String name;
        private String phone;
        private String wx;
        private String mailbox;
        private String avatar;
        private String position; // 职位
        private String qrcode;
        /**
         * An int here, while PhoneAdviserBean keeps the same codes as a string; a missing value
         * reads 0, which is none of the listed codes.
         */
        private int idy; // 1 加盟商 2 分销商 3 供应商
        /**
         * These int fields read 0 when the reply omits them, so a caller cannot tell a missing
         * value from a real 0.
         */
        private int uuid;
        private int uuidy;
        private int task_idy;
        private int task_uid;
        /**
         * An int; an absent value reads 0, so any branch on it should treat 0 as its own case.
         */
        private int examine; // 审核状态
        /**
         * Only meaningful alongside examine; it is null when the reply carries no reason.
         */
        private String reason; // 驳回原因
        private String is_inside;
        private String supplier_id;
        private String supplier_id_new;
        private String admin_id;
        /**
         * The counters are ints and default to 0 when missing, which suits a badge that hides at
         * zero.
         */
        private int detailedCount; // 清单数量
        private int detail_num;
        private int cartNum; // 购物车数量
        /**
         * The three money values are strings; parse them before comparing or summing, for example
         * "12.50" becomes 12.5.
         */
        private String yrevenue; // 佣金
        private String zrevenue; // 总收入
        private String krevenue; // 可提现
        // 申请资料
        private String iden; // 身份证号
        private String address;
        private String industry;
        private String experience;
        private String synopsis;
        private String newphone;
        private String oldphone;
        private String handimg;
        private String idenops; // 身份证正面
        private String idenoth; // 身份证反面
        /**
         * Null or empty when no image is present; check both before indexing.
         */
        private List<String> qualifications; // 资质图片

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getWx() {
            return wx;
        }

        public String getMailbox() {
            return mailbox;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPosition() {
            return position;
        }

        public String getQrcode() {
            return qrcode;
        }

        public int getIdy() {
            return idy;
        }

        public int getUuid() {
            return uuid;
        }

        public int getUuidy() {
            return uuidy;
        }

        public int getTask_idy() {
            return task_idy;
        }

        public int getTask_uid() {
            return task_uid;
        }

        public int getExamine() {
            return examine;
        }

        public String getReason() {
            return reason;
        }

        public String getIs_inside() {
            return is_inside;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getSupplier_id_new() {
            return supplier_id_new;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public int getDetailedCount() {
            return detailedCount;
        }

        public int getDetail_num() {
            return detail_num;
        }

        public int getCartNum() {
            return cartNum;
        }

        public String getYrevenue() {
            return yrevenue;
        }

        public String getZrevenue() {
            return zrevenue;
        }

        public String getKrevenue() {
            return krevenue;
        }

        public String getIden() {
            return iden;
        }

        public String getAddress() {
            return address;
        }

        public String getIndustry() {
            return industry;
        }

        public String getExperience() {
            return experience;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getNewphone() {
            return newphone;
        }

        public String getOldphone() {
            return oldphone;
        }

        public String getHandimg() {
            return handimg;
        }

        public String getIdenops() {
            return idenops;
        }

        public String getIdenoth() {
            return idenoth;
        }

        public List<String> getQualifications() {
            return qualifications;
        }
    }
}
