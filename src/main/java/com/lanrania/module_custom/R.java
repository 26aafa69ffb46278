package com.lanrania.module_custom;

public final class R {
  private R() {
  }
}
