package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;

import org.robolectric.annotation.Config;

/**
 * The team area's tests: the app in Chinese (its default language), on a tall screen so lists show
 * their rows.
 */
@Config(qualifiers = "zh-rCN-w360dp-h1600dp")
public abstract class TeamTestBase extends ServerTestBase {
}
