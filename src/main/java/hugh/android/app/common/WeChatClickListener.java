/*
 * Handles a tap in AboutMe by opening a QR-code link in a specific external app's activity,
 * launched through aboutMe. If starting it throws, for example because that app is not installed,
 * a message is shown through AppUtils instead.
 */
package hugh.android.app.common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class WeChatClickListener implements android.view.View.OnClickListener {
	
    final AboutMe aboutMe;

    WeChatClickListener(AboutMe aboutme) {
        super();
        aboutMe = aboutme;
    }

    @Override
    public final void onClick(View view) {
    	try{
	    	Uri uri = Uri.parse("http://weixin.qq.com/r/EXAMPLE_QR_CODE");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri)
			    .addCategory(Intent.CATEGORY_BROWSABLE)
			    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClassName("com.tencent.mm",
			    "com.tencent.mm.ui.qrcode.GetQRCodeInfoUI");
			aboutMe.startActivity(intent);
    	}catch(Exception ex){
    		AppUtils.showMessage(aboutMe.context, "请安装微信后再打开！", true);
    	}
    }
}
