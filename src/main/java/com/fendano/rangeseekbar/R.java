package com.fendano.rangeseekbar;

public final class R
{

  private R() {}

  public static final class attr
  {

    public static final int left_index = 2130969222;

    public static final int right_index = 2130969430;

    public static final int thumb_color = 2130969653;

    public static final int thumb_normal_radius = 2130969654;

    public static final int thumb_pressed_radius = 2130969655;

    public static final int tick_count = 2130969667;

    private attr()
    {
    }
  }

  public static final class color
  {

    public static final int thumb_default;

    public static final int thumb_ripple_color = 2131100364;

    private color()
    {
    }

    static 
    {
      thumb_default = 2131100363;
    }
  }

  public static final class string
  {

    public static final int app_name = 2131886131;

    private string()
    {
    }
  }

  public static final class styleable
  {

    public static final int RangeSeekBar_active = 0;

    public static final int RangeSeekBar_additionalTextMargin = 1;

    public static final int RangeSeekBar_barHeight = 2;

    public static final int RangeSeekBar_centerColor = 3;

    public static final int RangeSeekBar_centerText = 4;

    public static final int RangeSeekBar_enableGradient = 5;

    public static final int RangeSeekBar_leftText = 6;

    public static final int RangeSeekBar_left_index = 7;

    public static final int RangeSeekBar_maxValue = 8;

    public static final int RangeSeekBar_minValue = 9;

    public static final int RangeSeekBar_rightText = 10;

    public static final int RangeSeekBar_right_index = 11;

    public static final int RangeSeekBar_roundedCorners = 12;

    public static final int RangeSeekBar_showAdditionalText = 13;

    public static final int RangeSeekBar_showThumbsText = 14;

    public static final int RangeSeekBar_sideColor = 15;

    public static final int RangeSeekBar_stepValue = 16;

    public static final int RangeSeekBar_textColor = 17;

    public static final int RangeSeekBar_textFont = 18;

    public static final int RangeSeekBar_textSize = 19;

    public static final int RangeSeekBar_thumb_color = 20;

    public static final int RangeSeekBar_thumb_normal_radius = 21;

    public static final int RangeSeekBar_thumb_pressed_radius = 22;

    public static final int RangeSeekBar_thumbsDisabled = 23;

    public static final int RangeSeekBar_thumbsNormal = 24;

    public static final int RangeSeekBar_thumbsPressed = 25;

    public static final int RangeSeekBar_thumbsTextMargin = 26;

    public static final int RangeSeekBar_tick_count = 27;

    public static final int RangeSeekBar_transitionColor = 28;

    public static final int RangeSeekBar_valueType = 29;

    public static final int RangeSeekBar[];

    static 
    {
      RangeSeekBar = new int[]{2130968610, 2130968612, 2130968660, 2130968723, 2130968724, 2130968963, 2130969221,
          2130969222, 2130969284, 2130969295, 2130969429, 2130969430, 2130969434, 2130969495, 2130969506,
          2130969509, 2130969560, 2130969632, 2130969636, 2130969640, 2130969653, 2130969654, 2130969655,
          2130969656, 2130969657, 2130969658, 2130969659, 2130969667, 2130969701, 2130969743};
    }

    private styleable()
    {
    }
  }

}
