/*
 * Receives JPush broadcasts and routes each one by its action. A registration ID is saved in
 * preferences and passed on in an app-only broadcast. A custom message becomes an alarm dialog
 * over the current screen. A received notification is passed on as another app-only broadcast, and
 * an opened notification starts TestActivity with its extras. All branches run inside one try
 * block whose catch ignores the exception, and printBundle only builds log text.
 */
package com.pelsafen.witelectric.receiver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.pelsafen.witelectric.ui.activity.TestActivity;
import com.pelsafen.witelectric.utils.DialogViewUtils;
import com.pelsafen.witelectric.utils.MyActivityManager;
import com.pelsafen.witelectric.utils.PreferencesHelper;
import com.pelsafen.witelectric.utils.TagUtils;
import com.orhanobut.logger.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**  
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	@Override
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	public void onReceive(Context context, Intent intent) {
		try{
			// getExtras returns null for an intent with no extras; printBundle then throws on the
			// next line, and the catch ends the call before any action is handled.
			Bundle bundle = intent.getExtras();
			TagUtils.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				// The ID is stored before the broadcast below, so a listener that compares the
				// sent ID with the stored one, as WelcomeActivity's receiver does, finds them
				// equal.
				PreferencesHelper.saveData("jpush_register_id",regId);
				Intent registerIntent = new Intent("com.pelsafen.electric.jpush.registerid");
				// setPackage limits delivery to receivers inside this app.
				registerIntent.setPackage(context.getPackageName());
				registerIntent.putExtra("jpush_register_id",regId);
				context.sendBroadcast(registerIntent);
				TagUtils.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

			}else if("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())){
				TagUtils.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				processCustomMessage(context, bundle);

			}else if("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				TagUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				TagUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
				String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
				String content = bundle.getString("cn.jpush.android.ALERT");
				String dataContent = bundle.getString("cn.jpush.android.EXTRA");
				Intent jpushMessage = new Intent("com.pelsafen.witelectric.jpushmessage");
				jpushMessage.setPackage(context.getPackageName());
				jpushMessage.putExtra("title",title);
				// The "content" extra carries the push's EXTRA string.
				jpushMessage.putExtra("content",dataContent);
				context.sendBroadcast(jpushMessage);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				TagUtils.d(TAG, "[MyReceiver] 用户点击打开了通知");
				Intent i = new Intent(context, TestActivity.class);
				i.putExtras(bundle);
				// NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TOP
				// removes any activities above an existing TestActivity.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(i);
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		}catch (Exception e){

		}

	}
	
	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Each key becomes a line "\nkey:K, value:V". NOTIFICATION_ID is read as an int and
		// CONNECTION_CHANGE as a boolean rather than through the generic get.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}else if(key.equals("cn.jpush.android.EXTRA")){
				// An empty or absent EXTRA adds no line.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}
				
				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();
					
					// Each JSON key gets its own line, in the order keys() gives them. For EXTRA
					// {"a":"1","b":2} this appends "[a - 1]" and "[b - 2]" entries under key
					// cn.jpush.android.EXTRA.
					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// Malformed JSON fails in the constructor, so EXTRA adds no lines while the
					// other keys still print.
					Logger.e(TAG, "Get message extra JSON error!");
				}
				
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	// 自定义消息是报警：在当前界面上弹出报警框
	private void processCustomMessage(Context context, Bundle bundle) {
		// With no current activity, or one that is finishing, the message is dropped, since the
		// dialog needs a live activity window.
		Activity current = MyActivityManager.getInstance().getCurrentActivity();
		if (current != null && !current.isFinishing()) {
			new DialogViewUtils(current).DialogAlarm(bundle.getString("cn.jpush.android.TITLE"),
					bundle.getString("cn.jpush.android.MESSAGE"), new DialogViewUtils.OnClickDialogListener() {
						@Override
						public void OnOnClickDialogListener(int id, AlertDialog d) {
							// Closing the dialog is the only response to a click; the id is
							// ignored.
							d.dismiss();
						}
					});
		}
	}
}
