package com.alnelin.ui;

/**
 * UI的常量资源
 */
public final class UiResourceStub  {
  
}
