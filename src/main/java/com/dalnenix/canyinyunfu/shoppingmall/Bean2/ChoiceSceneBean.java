package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 详细清单选择场景，字段同 CartSceneBean
 */

public class ChoiceSceneBean extends CartSceneBean {
}
