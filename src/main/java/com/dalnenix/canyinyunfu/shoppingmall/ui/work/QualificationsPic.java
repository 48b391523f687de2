/*
 * Plain holder with one public path string and no behavior.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

public class QualificationsPic {

    public String path;
}
