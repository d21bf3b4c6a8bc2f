/*
 * Hands the application, then this activity twice, to XiaoMiDev, then calls hengfu, chaPing and
 * chaPingShow in that order; onDestroy calls hengfuonDestroy before the framework teardown.
 */
package obrerel.sdfksc.mi;

import android.app.Activity;
import android.os.Bundle;

import talravo.smsPack.XiaoMiDev;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		XiaoMiDev.XiaoMiDevApplication(getApplication());
		XiaoMiDev.XiaoMiDevInit(this, this);
		XiaoMiDev.hengfu();
		XiaoMiDev.chaPing();
		XiaoMiDev.chaPingShow();
	}

	@Override
	protected void onDestroy() {
		XiaoMiDev.hengfuonDestroy();
		super.onDestroy();
	}
}
