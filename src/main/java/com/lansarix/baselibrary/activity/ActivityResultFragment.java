package com.lansarix.baselibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Headless fragment that starts one intent, passes the result to the callback, then removes
 * itself.
 */
public class ActivityResultFragment extends Fragment {
   private ActivityResultCallback<ActivityResult> callback;
   private Intent launchIntent;

   private void deliverResult(ActivityResult result) {
      Log.e("ActivityResultFragment", "====>");
      if (this.callback != null) {
         this.callback.onActivityResult(result);
      }

      // The fragment removes itself after delivering the result. commitAllowingStateLoss lets the
      // removal go through even after the host has saved its state.
      this.getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
   }

   public static void start(FragmentManager fragmentManager, Intent intent, ActivityResultCallback<ActivityResult> callback) {
      ActivityResultFragment fragment = new ActivityResultFragment();
      fragment.setCallback(callback);
      fragment.setLaunchIntent(intent);
      fragmentManager.beginTransaction().add(fragment, "ActivityResultFragment").commitAllowingStateLoss();
   }

   private void setCallback(ActivityResultCallback<ActivityResult> callback) {
      this.callback = callback;
   }

   private void setLaunchIntent(Intent launchIntent) {
      this.launchIntent = launchIntent;
   }

   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The registration has to happen in onCreate, because the launcher must exist before the
      // fragment is started.
      ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> this.deliverResult(result));
      // A fragment re-created by the system has neither intent nor callback, so it launches
      // nothing.
      if (this.launchIntent != null) {
         launcher.launch(this.launchIntent);
      }

   }

   public void onDestroy() {
      // Dropping the callback here stops the fragment from keeping the caller's objects alive
      // after it is destroyed.
      this.callback = null;
      super.onDestroy();
   }
}
