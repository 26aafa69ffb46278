package com.lanrania.module_ad_switch_manager;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int adsm_icon_close = 2131231141;

    public static int lib_ad_tool_ic_cancel = 2131231635;

    public static int shape_btn_gradient1 = 2131231804;

    public static int shape_btn_gradient2 = 2131231805;

    public static int shape_popup_dialog_bg = 2131231823;

    private drawable() {
    }
  }

  public static final class id {
    public static int constraintLayout = 2131361984;

    public static int container = 2131361986;

    public static int ivClose = 2131362178;

    public static int tvAd = 2131362535;

    public static int tvCancel = 2131362539;

    public static int tvTitle = 2131362555;

    public static int tvVip = 2131362557;

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_incentive_mode_tip = 2131558458;

    public static int dialog_popup_config = 2131558462;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int adsm_bg_tc = 2131755009;

    private mipmap() {
    }
  }

  public static final class style {
    public static int StylePopupDialog = 2132017630;

    private style() {
    }
  }
}
