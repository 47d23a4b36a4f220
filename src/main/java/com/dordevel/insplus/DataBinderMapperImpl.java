/*
 * Turns a layout resource id and its inflated root view into the matching generated binding, for
 * the eleven layouts registered here. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 11, which selects a switch case; the root
 * view's tag must then equal "layout/<name>_0" before the binding is built. getLayoutId runs the
 * other way, from a tag to a layout id, using LAYOUT_NAMES. The lookup and LAYOUT_NAMES must agree
 * in order for both directions to work.
 */
package com.dordevel.insplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.dordevel.insplus.databinding.MainFragmentBindingImpl;
import com.dordevel.insplus.databinding.SingleLayoutBindingImpl;
import com.dordevel.insplus.databinding.SubscriptionBindingImpl;
import com.dordevel.insplus.databinding.FavoritesBindingImpl;
import com.dordevel.insplus.databinding.SearchBindingImpl;
import com.dordevel.insplus.databinding.MoreFragmentBindingImpl;
import com.dordevel.insplus.databinding.StoryViewBindingImpl;
import com.dordevel.insplus.databinding.UserDetailBindingImpl;
import com.dordevel.insplus.databinding.UserDetailItemBindingImpl;
import com.dordevel.insplus.databinding.UserItemBinding;
import com.dordevel.insplus.databinding.AppBarBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 3;

  private static final int LAYOUT_FRAGMENTFAVORITES = 4;

  private static final int LAYOUT_FRAGMENTINSPLUS = 5;

  private static final int LAYOUT_FRAGMENTMORE = 6;

  private static final int LAYOUT_FRAGMENTSTORYDISPLAY = 7;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 8;

  private static final int LAYOUT_ITEMSTORY = 9;

  private static final int LAYOUT_ITEMUSER = 10;

  private static final int LAYOUT_LAYOUTTOOLBAR = 11;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants. The capacity of 11 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each value here, minus one, must be the index of the same layout's name in LAYOUT_NAMES, or
    // getLayoutId will match the wrong tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.fragment_ins_plus, LAYOUT_FRAGMENTINSPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.fragment_story_display, LAYOUT_FRAGMENTSTORYDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.fragment_user_detail, LAYOUT_FRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordevel.insplus.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Returns the library's base-adapters mapper as this mapper's only dependency, in a one-element
   * list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Unknown layout ids fall through to null, and a known layout whose root has no tag fails before
   * the switch. The binding class for each layout is fixed by its case; activity_main, for
   * example, yields MainFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.item_user maps to 10, and a tag of "layout/item_user_0" then produces
    // UserItemBinding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its own "_0" root tag, and any other non-null tag throws
        // IllegalArgumentException with the tag it received.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SingleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if("layout/activity_subscription_0".equals(tag)) {
            return new SubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if("layout/fragment_favorites_0".equals(tag)) {
            return new FavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPLUS: {
          if("layout/fragment_ins_plus_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ins_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if("layout/fragment_more_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYDISPLAY: {
          if("layout/fragment_story_display_0".equals(tag)) {
            return new StoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAIL: {
          if("layout/fragment_user_detail_0".equals(tag)) {
            return new UserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORY: {
          if("layout/item_story_0".equals(tag)) {
            return new UserDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if("layout/item_user_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new AppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup.
    return null;
  }

  /**
   * For a null or empty array, or an unregistered layout, this returns null at once. For a
   * registered layout it checks only that the first view has a tag, throwing when it is null, and
   * then also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag of the form "layout/<name>_0" back to its layout id; 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Trace for "layout/fragment_more_0": the entry with value 6 reads LAYOUT_NAMES[5], which is
    // "fragment_more", so the method returns R.layout.fragment_more.
    for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      if (tag.equals("layout/" + LAYOUT_NAMES[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i) - 1] + "_0")) {
        return layoutId;
      }
    }
    return 0;
  }

  /**
   * The bindings here declare no BR table, so no id has a name of its own.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Indexed by the LAYOUT_ constants less one.
  private static final String[] LAYOUT_NAMES = {"activity_main", "activity_splash",
      "activity_subscription", "fragment_favorites", "fragment_ins_plus", "fragment_more",
      "fragment_story_display", "fragment_user_detail", "item_story", "item_user", "layout_toolbar"};
}
