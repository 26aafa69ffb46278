package com.lanrania.lib_ad;

public final class R {
  private R() {
  }

  public static final class xml {
    public static int bd_file_paths = 2132148225;

    public static int gdt_file_path = 2132148228;

    public static int network_config = 2132148231;

    public static int pangle_file_paths = 2132148232;

    private xml() {
    }
  }
}
