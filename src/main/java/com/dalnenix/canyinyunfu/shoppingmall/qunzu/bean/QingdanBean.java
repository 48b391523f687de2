/*
 * Holds a titled record as strings: its editor, edit time, lock holder, lock time, version and
 * state. It also carries a selection flag that starts false.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean;

public class QingdanBean {

    public String uniden;
    public String edit_uid;//编辑人id
    public String edit_username;//编辑人名称
    public String edit_phone;//编辑人电话
    public String edtime;//编辑时间
    public String title;//清单名称
    public String stat;
    public String lock_uid;//锁定人id
    public String locktime;//锁定时间
    public String version;//版本号
    public String id;

    /**
     * This flag is not one of the editor or lock fields; it only marks selection and starts false.
     */
    public boolean isSellect = false;

}
