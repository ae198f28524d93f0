package d.q.a;

/**
 * 控件Id
 *
 */
public final class IdRes {
	
	/** activity_main */
	public static final int activity_main = 0x7f0a003d;

	/** title */
	public static final int title_layout 	= 0x7f0a0259,/* 顶部布局 */
							title_back 		= 0x7f0a0258,/* 返回 */
							title_next 		= 0x7f0a025a;/* 下一步 */
	
	/** bottom */
	public static final int bottom_layout = 0x7f0a0057;/* 底部布局 */
	

	/**
	 * Recording screen controls. These ids must match the ids assigned to the layout views, or
	 * view lookups return null.
	 */
	public static final int record_camera_switcher = 0x7f0a01d3,/* 切换摄像头*/
			  				record_camera_led = 0x7f0a01d2,/* 切换闪光灯 */
							record_controller = 0x7f0a01d4,/* 录制控制区  */
							record_preview = 0x7f0a01d6,/* 预览界面*/
							record_progress = 0x7f0a01d7,/* 录制进度*/
							record_delete = 0x7f0a01d5;/* 删除*/
	
	
	/**
	 * Hard-coded ids go stale whenever resources are regenerated with new numbering.
	 */
	public static final int sv = 0x7f0a023c,
 							tv = 0x7f0a026f;

}
