/*
 * Pairs a uid with a nested Data profile of business and personal text fields, each reached
 * through getters and setters. Both classes can be built empty and filled by setters, or built at
 * once by constructors that take every field by position. Data is a static nested class, so it can
 * be created without a ShifuBean and shared between several.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

public class ShifuBean {

    private String uid;
    /**
     * Starts null with the no-arg constructor; getData returns whatever was stored, so callers
     * check it before reading any of its fields.
     */
    private Data data;

    public ShifuBean() {
    }

    /**
     * Stores the given Data by reference, so later changes made through that Data are seen here
     * too.
     */
    public ShifuBean(String uid, Data data) {
        this.uid = uid;
        this.data = data;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Twelve text fields, none checked or parsed here; phone and prPhone are separate fields with
     * separate setters.
     */
    public static class Data {

        private String corName;
        private String busLiNo;
        private String address;
        private String industry;
        private String experience;
        private String position;
        private String handimg;
        private String prPhone;
        private String serProfile;
        private String qualifications;
        private String idPhoto;
        private String phone;

        public Data() {
        }

        /**
         * Takes its twelve Strings by position in the order the fields are declared, from corName
         * to phone; swapping two still compiles, e.g. giving phone's value in prPhone's place
         * stores it as prPhone.
         */
        public Data(String corName, String busLiNo, String address, String industry, String experience, String position, String handimg
                , String prPhone, String serProfile, String qualifications, String idPhoto, String phone
        ) {
            this.corName = corName;
            this.busLiNo = busLiNo;
            this.address = address;
            this.industry = industry;
            this.experience = experience;
            this.position = position;
            this.handimg = handimg;
            this.prPhone = prPhone;
            this.serProfile = serProfile;
            this.qualifications = qualifications;
            this.idPhoto = idPhoto;
            this.phone = phone;
        }

        public String getCorName() {
            return corName;
        }

        public void setCorName(String corName) {
            this.corName = corName;
        }

        public String getBusLiNo() {
            return busLiNo;
        }

        public void setBusLiNo(String busLiNo) {
            this.busLiNo = busLiNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        /**
         * handimg, qualifications and idPhoto are plain text with no format checked here.
         */
        public String getHandimg() {
            return handimg;
        }

        public void setHandimg(String handimg) {
            this.handimg = handimg;
        }

        public String getPrPhone() {
            return prPhone;
        }

        public void setPrPhone(String prPhone) {
            this.prPhone = prPhone;
        }

        public String getSerProfile() {
            return serProfile;
        }

        public void setSerProfile(String serProfile) {
            this.serProfile = serProfile;
        }

        public String getQualifications() {
            return qualifications;
        }

        public void setQualifications(String qualifications) {
            this.qualifications = qualifications;
        }

        public String getIdPhoto() {
            return idPhoto;
        }

        public void setIdPhoto(String idPhoto) {
            this.idPhoto = idPhoto;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
