/*
 * Holds one process-wide static flag; setShow only ever sets it true, and nothing in this class
 * clears it.
 */
package talravo.smsPack;

public class FileDown {

	// 插屏广告已显示
	public static boolean isShow;

	public static void setShow() {
		isShow = true;
	}
}
