package com.lansarix.baselibrary.bean;

import android.util.Log;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * The tab's title and its selected and unselected icons, as flyco's CustomTabEntity reads them.
 */
public class TabEntity implements CustomTabEntity {
   private String title;
   private int selectedIcon;
   private int unselectedIcon;

   @Override
   public int getTabSelectedIcon() {
      return this.selectedIcon;
   }

   @Override
   public String getTabTitle() {
      return this.title;
   }

   @Override
   public int getTabUnselectedIcon() {
      return this.unselectedIcon;
   }

   public static void logSampleTitle() {
      try {
         // Class.newInstance needs the public no-argument constructor below. Its two checked
         // exceptions are only printed, never rethrown.
         TabEntity tabEntity = (TabEntity)TabEntity.class.newInstance();
         tabEntity.title = "xx";
         Log.e("TabEntityBean title", "" + tabEntity.title);
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      } catch (InstantiationException e) {
         e.printStackTrace();
      }

   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public TabEntity() {
   }

   public TabEntity(String title, int selectedIcon, int unselectedIcon) {
      this.title = title;
      this.selectedIcon = selectedIcon;
      this.unselectedIcon = unselectedIcon;
   }
}
