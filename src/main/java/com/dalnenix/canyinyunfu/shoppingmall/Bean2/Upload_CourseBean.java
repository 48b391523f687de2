package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 上传七牛云，返回Bean
 */

public class Upload_CourseBean {
    //返回图片的key
   public String image;
}
