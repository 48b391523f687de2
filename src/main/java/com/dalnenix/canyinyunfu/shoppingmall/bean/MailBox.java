/*
 * Mailbox entry with an id, a name, the address text and a selection flag.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class MailBox {
    public String id;
    /**
     * 昵称
     */
    public String name;
    public String mailbox;
    public boolean isSelect;
}
