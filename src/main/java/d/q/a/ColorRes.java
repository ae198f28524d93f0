/*
 * Holds fixed int constants for colors, grouped by use: camera background, recording progress
 * states, theme colors, full-prefixed progress and title colors, and two transparent values.
 */
package d.q.a;

/**
 * 色盘
 *
 */
public final class ColorRes {

	/** 相机 */
	public static final int 
		camera_bg = 0x7f060053;
	
	/** 进度 */
	public static final int 
		camera_progress_delete 		= 0x7f060054,
		camera_progress_overflow 	= 0x7f060055,
		camera_progress_split 		= 0x7f060056,
		camera_progress_three 		= 0x7f060057;
	
	/** 主题颜色 */
	public static final int 
		colorPrimary     		= 0x7f06005d,
		colorPrimaryDark 	 	= 0x7f060060,
		color_381902 			= 0x7f060063,
		colorAccent 			= 0x7f06005c;
	
	/**
	 * Progress and title colors with the full prefix, kept as a separate group from the camera
	 * progress constants above.
	 */
	public static final int 
		full_progress_color 	= 0x7f0600b3,
		full_title_color 		= 0x7f0600b4;
	
	/** 透明色 */
	public static final int 
		transparent 	= 0x7f060154,
		transparent2 	= 0x7f060155;
}
