package com.pelsafen.witelectric;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.pelsafen.witelectric.model.ElectricBoxInfoBean;
import com.pelsafen.witelectric.model.ElectricBoxManageBean;
import com.pelsafen.witelectric.model.electricbox.ElectricBoxBean;
import com.pelsafen.witelectric.ui.activity.ElectricBoxDetailActivity;
import com.pelsafen.witelectric.ui.activity.ModifyElectricBoxActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;

/** Every activity in the manifest opens with its layout and bindings. */
public class ScreensTest extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void everyActivityOpens() throws Exception {
        signIn();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        Gson gson = new Gson();
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().setComponent(new ComponentName(info.packageName, info.name))
                    .putExtra("data_tag", new ElectricBoxBean("A1", "箱1", "", "", "", "", "", "", 0, 0))
                    .putExtra(ElectricBoxDetailActivity.ELECTRIC_BOX_DETAIL,
                            gson.fromJson("{\"airswitchname\":\"69E8\",\"ondealList\":[]}", ElectricBoxInfoBean.DataEntity.class))
                    .putExtra(ModifyElectricBoxActivity.MODIFY_AC,
                            gson.fromJson("{\"airswitchid\":\"187ED53169E8\",\"airswitchname\":\"69E8\"}", ElectricBoxManageBean.DataEntity.class));
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            try {
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                waitFor(() -> true);
                assertNotNull(info.name, activity.getWindow().getDecorView());
            } catch (RuntimeException e) {
                throw new AssertionError(info.name, e);
            }
        }
    }
}
