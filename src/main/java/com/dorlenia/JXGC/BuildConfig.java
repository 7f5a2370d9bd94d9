package com.dorlenia.JXGC;

/**
 * 自动生成的帮助类，用于记录此库项目的配置信息
 */
public final class BuildConfig {
  /**
   * Debug运行模式的配置信息
   */
  public static final boolean DEBUG = false;
}
