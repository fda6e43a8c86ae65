/*
 * Turns an inflated layout's root view into the matching data-binding object. A layout resource id
 * is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 upward. That
 * number picks one of two switch methods in blocks of fifty. The chosen case checks the root
 * view's tag string before it builds the binding. The class also maps tag strings back to resource
 * ids, maps binding-property ids to names, and lists further mappers the caller can consult for
 * layouts this class does not know.
 */
package com.cynetra.baseproject;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynetra.baseproject.databinding.ActivityChooseCountryBindingImpl;
import com.cynetra.baseproject.databinding.ActivityMainBindingImpl;
import com.cynetra.baseproject.databinding.ActivityOnboardBindingImpl;
import com.cynetra.baseproject.databinding.ActivitySplashBindingImpl;
import com.cynetra.baseproject.databinding.FragmentCategoryRadioGenresBindingImpl;
import com.cynetra.baseproject.databinding.FragmentChangeCountryBindingImpl;
import com.cynetra.baseproject.databinding.FragmentCountryBindingImpl;
import com.cynetra.baseproject.databinding.FragmentDetailHotNewsBindingImpl;
import com.cynetra.baseproject.databinding.FragmentExploreBindingImpl;
import com.cynetra.baseproject.databinding.FragmentFavoriteBindingImpl;
import com.cynetra.baseproject.databinding.FragmentFavoriteEpisodeBindingImpl;
import com.cynetra.baseproject.databinding.FragmentFavoritePodcastBindingImpl;
import com.cynetra.baseproject.databinding.FragmentFavoriteRadioBindingImpl;
import com.cynetra.baseproject.databinding.FragmentFavoriteRadioSearchBindingImpl;
import com.cynetra.baseproject.databinding.FragmentHomeBindingImpl;
import com.cynetra.baseproject.databinding.FragmentHomeHotNewsBindingImpl;
import com.cynetra.baseproject.databinding.FragmentIapBindingImpl;
import com.cynetra.baseproject.databinding.FragmentImagePlayerBindingImpl;
import com.cynetra.baseproject.databinding.FragmentLanguageBindingImpl;
import com.cynetra.baseproject.databinding.FragmentLanguagePodcastBindingImpl;
import com.cynetra.baseproject.databinding.FragmentListAlarmBindingImpl;
import com.cynetra.baseproject.databinding.FragmentListAlarmEpisodeBindingImpl;
import com.cynetra.baseproject.databinding.FragmentListAlarmRadioBindingImpl;
import com.cynetra.baseproject.databinding.FragmentListPodcastBindingImpl;
import com.cynetra.baseproject.databinding.FragmentListRadioBindingImpl;
import com.cynetra.baseproject.databinding.FragmentNewAlarmBindingImpl;
import com.cynetra.baseproject.databinding.FragmentPlayerBindingImpl;
import com.cynetra.baseproject.databinding.FragmentPodcastBindingImpl;
import com.cynetra.baseproject.databinding.FragmentPodcastDetailBindingImpl;
import com.cynetra.baseproject.databinding.FragmentPodcastSearchBindingImpl;
import com.cynetra.baseproject.databinding.FragmentRadioSearchBindingImpl;
import com.cynetra.baseproject.databinding.FragmentRecommendBindingImpl;
import com.cynetra.baseproject.databinding.FragmentSearchFavoriteBindingImpl;
import com.cynetra.baseproject.databinding.FragmentSuggestBindingImpl;
import com.cynetra.baseproject.databinding.ItemAlarmBindingImpl;
import com.cynetra.baseproject.databinding.ItemCategoryPodcastBindingImpl;
import com.cynetra.baseproject.databinding.ItemCategoryRadioHorizontalBindingImpl;
import com.cynetra.baseproject.databinding.ItemCategoryRadioVerticalBindingImpl;
import com.cynetra.baseproject.databinding.ItemDetailHotNewsBindingImpl;
import com.cynetra.baseproject.databinding.ItemEpisodeBindingImpl;
import com.cynetra.baseproject.databinding.ItemHomeHotNewsBindingImpl;
import com.cynetra.baseproject.databinding.ItemLanguageBindingImpl;
import com.cynetra.baseproject.databinding.ItemLanguagePodcastBindingImpl;
import com.cynetra.baseproject.databinding.ItemLanguagePodcastHomeBindingImpl;
import com.cynetra.baseproject.databinding.ItemLanguageRadioBindingImpl;
import com.cynetra.baseproject.databinding.ItemLanguageSelectedBindingImpl;
import com.cynetra.baseproject.databinding.ItemPodcastVerticalBindingImpl;
import com.cynetra.baseproject.databinding.ItemRadioHorizontalBindingImpl;
import com.cynetra.baseproject.databinding.ItemRadioVerticalBindingImpl;
import com.cynetra.baseproject.databinding.ItemRegion2BindingImpl;
import com.cynetra.baseproject.databinding.ItemRegionBindingImpl;
import com.cynetra.baseproject.databinding.ItemRegionWithCountRadioBindingImpl;
import com.cynetra.baseproject.databinding.ItemSearchHistoryBindingImpl;
import com.cynetra.baseproject.databinding.ItemSubCategoryPodcastBindingImpl;
import com.cynetra.baseproject.databinding.LayoutItemAdsBindingImpl;
import com.cynetra.baseproject.databinding.LayoutRcvHorizontal2BindingImpl;
import com.cynetra.baseproject.databinding.LayoutRcvHorizontalBindingImpl;
import com.cynetra.baseproject.databinding.LayoutRcvVertical2BindingImpl;
import com.cynetra.baseproject.databinding.LayoutRcvVertical3BindingImpl;
import com.cynetra.baseproject.databinding.LayoutRcvVerticalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module's layouts. All lookup tables are static and filled once in
 * static initialisers. Instances hold no state of their own, so any number of instances behave the
 * same. Adding a layout means keeping four places in step: a constant here, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method for its block, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 has to mean "not one of ours" in getDataBinder. The numbers also decide the switch
   * method: (number - 1) / 50 gives 0 for 1..50 and 1 for 51..100.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECOUNTRY = 1;

  private static final int LAYOUT_ACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYONBOARD = 4;

  private static final int LAYOUT_ACTIVITYPLAYERRADIO = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_FRAGMENTCATEGORYRADIOGENRES = 7;

  private static final int LAYOUT_FRAGMENTCHANGECOUNTRY = 8;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 9;

  private static final int LAYOUT_FRAGMENTDETAILHOTNEWS = 10;

  private static final int LAYOUT_FRAGMENTEXPLORE = 11;

  private static final int LAYOUT_FRAGMENTFAVORITE = 12;

  private static final int LAYOUT_FRAGMENTFAVORITEEPISODE = 13;

  private static final int LAYOUT_FRAGMENTFAVORITEPODCAST = 14;

  private static final int LAYOUT_FRAGMENTFAVORITERADIO = 15;

  private static final int LAYOUT_FRAGMENTFAVORITERADIOSEARCH = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTHOMEHOTNEWS = 18;

  private static final int LAYOUT_FRAGMENTIAP = 19;

  private static final int LAYOUT_FRAGMENTIMAGEPLAYER = 20;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 21;

  private static final int LAYOUT_FRAGMENTLANGUAGEPODCAST = 22;

  private static final int LAYOUT_FRAGMENTLISTALARM = 23;

  private static final int LAYOUT_FRAGMENTLISTALARMEPISODE = 24;

  private static final int LAYOUT_FRAGMENTLISTALARMRADIO = 25;

  private static final int LAYOUT_FRAGMENTLISTEPISODE = 26;

  private static final int LAYOUT_FRAGMENTLISTPODCAST = 27;

  private static final int LAYOUT_FRAGMENTLISTRADIO = 28;

  private static final int LAYOUT_FRAGMENTNEWALARM = 29;

  private static final int LAYOUT_FRAGMENTPLAYER = 30;

  private static final int LAYOUT_FRAGMENTPODCAST = 31;

  private static final int LAYOUT_FRAGMENTPODCASTDETAIL = 32;

  private static final int LAYOUT_FRAGMENTPODCASTSEARCH = 33;

  private static final int LAYOUT_FRAGMENTRADIOSEARCH = 34;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 35;

  private static final int LAYOUT_FRAGMENTSEARCHFAVORITE = 36;

  private static final int LAYOUT_FRAGMENTSUGGEST = 37;

  private static final int LAYOUT_ITEMALARM = 38;

  private static final int LAYOUT_ITEMCATEGORYPODCAST = 39;

  private static final int LAYOUT_ITEMCATEGORYRADIOHORIZONTAL = 40;

  private static final int LAYOUT_ITEMCATEGORYRADIOVERTICAL = 41;

  private static final int LAYOUT_ITEMDETAILHOTNEWS = 42;

  private static final int LAYOUT_ITEMDOCUMENT = 43;

  private static final int LAYOUT_ITEMEPISODE = 44;

  private static final int LAYOUT_ITEMHOMEHOTNEWS = 45;

  private static final int LAYOUT_ITEMLANGUAGE = 46;

  private static final int LAYOUT_ITEMLANGUAGEPODCAST = 47;

  private static final int LAYOUT_ITEMLANGUAGEPODCASTHOME = 48;

  private static final int LAYOUT_ITEMLANGUAGERADIO = 49;

  /**
   * Number 50 is the last one in the first block: (50 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMLANGUAGESELECTED = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so this and every later constant up to
   * 100 must be handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMPODCASTVERTICAL = 51;

  private static final int LAYOUT_ITEMRADIOHORIZONTAL = 52;

  private static final int LAYOUT_ITEMRADIOVERTICAL = 53;

  private static final int LAYOUT_ITEMREGION = 54;

  private static final int LAYOUT_ITEMREGION2 = 55;

  private static final int LAYOUT_ITEMREGIONWITHCOUNTRADIO = 56;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 57;

  private static final int LAYOUT_ITEMSUBCATEGORYPODCAST = 58;

  private static final int LAYOUT_LAYOUTITEMADS = 59;

  private static final int LAYOUT_LAYOUTRCVHORIZONTAL = 60;

  private static final int LAYOUT_LAYOUTRCVHORIZONTAL2 = 61;

  private static final int LAYOUT_LAYOUTRCVVERTICAL = 62;

  private static final int LAYOUT_LAYOUTRCVVERTICAL2 = 63;

  /**
   * Highest internal number in use. A number of 101 or more would give block index 2, which
   * getDataBinder does not switch on, so such a layout would quietly get null.
   */
  private static final int LAYOUT_LAYOUTRCVVERTICAL3 = 64;

  /**
   * Keys are the R.layout resource ids, which are large, arbitrary ints. Values are the small
   * internal numbers above. The 64 is only an initial-capacity hint, and the 60 entries put below
   * fit within it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once, when the class is initialised, so the table is complete before getDataBinder can
    // read it. Putting the same resource id twice would overwrite the earlier value rather than
    // add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_country, LAYOUT_ACTIVITYCHOOSECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_radio_genres, LAYOUT_FRAGMENTCATEGORYRADIOGENRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_country, LAYOUT_FRAGMENTCHANGECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_hot_news, LAYOUT_FRAGMENTDETAILHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_episode, LAYOUT_FRAGMENTFAVORITEEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_podcast, LAYOUT_FRAGMENTFAVORITEPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_radio, LAYOUT_FRAGMENTFAVORITERADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_radio_search, LAYOUT_FRAGMENTFAVORITERADIOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_hot_news, LAYOUT_FRAGMENTHOMEHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iap, LAYOUT_FRAGMENTIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_player, LAYOUT_FRAGMENTIMAGEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_podcast, LAYOUT_FRAGMENTLANGUAGEPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_alarm, LAYOUT_FRAGMENTLISTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_alarm_episode, LAYOUT_FRAGMENTLISTALARMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_alarm_radio, LAYOUT_FRAGMENTLISTALARMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_podcast, LAYOUT_FRAGMENTLISTPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_radio, LAYOUT_FRAGMENTLISTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_alarm, LAYOUT_FRAGMENTNEWALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast, LAYOUT_FRAGMENTPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_detail, LAYOUT_FRAGMENTPODCASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_search, LAYOUT_FRAGMENTPODCASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio_search, LAYOUT_FRAGMENTRADIOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_favorite, LAYOUT_FRAGMENTSEARCHFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggest, LAYOUT_FRAGMENTSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_podcast, LAYOUT_ITEMCATEGORYPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_radio_horizontal, LAYOUT_ITEMCATEGORYRADIOHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_radio_vertical, LAYOUT_ITEMCATEGORYRADIOVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_hot_news, LAYOUT_ITEMDETAILHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot_news, LAYOUT_ITEMHOMEHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_podcast, LAYOUT_ITEMLANGUAGEPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_podcast_home, LAYOUT_ITEMLANGUAGEPODCASTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_radio, LAYOUT_ITEMLANGUAGERADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_selected, LAYOUT_ITEMLANGUAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast_vertical, LAYOUT_ITEMPODCASTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_horizontal, LAYOUT_ITEMRADIOHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_vertical, LAYOUT_ITEMRADIOVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region, LAYOUT_ITEMREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_2, LAYOUT_ITEMREGION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_with_count_radio, LAYOUT_ITEMREGIONWITHCOUNTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_podcast, LAYOUT_ITEMSUBCATEGORYPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_ads, LAYOUT_LAYOUTITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rcv_horizontal, LAYOUT_LAYOUTRCVHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rcv_horizontal_2, LAYOUT_LAYOUTRCVHORIZONTAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rcv_vertical, LAYOUT_LAYOUTRCVVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rcv_vertical_2, LAYOUT_LAYOUTRCVVERTICAL2);
    // Last mapping. A layout left out of this block makes getDataBinder return null for it even if
    // a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rcv_vertical_3, LAYOUT_LAYOUTRCVVERTICAL3);
  }

  /**
   * Builds the binding for a single root view. It translates the resource id, checks that a tag is
   * present, and hands off to the switch method for the number's block. It returns null when the
   * layout is not one of this module's, which leaves room for the caller to try the mappers from
   * collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys come back as 0. For example, a resource id from another module gives 0, fails
    // the > 0 test and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file the view was inflated from. The switch methods
      // compare it with the expected string to make sure the view really belongs to this layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag is treated as a hard error, not as "not ours".
        // This check runs before any case is tried, so the switch methods can assume tag is
        // non-null.
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: internal number 23 gives 22 / 50 = 0; number 60 gives 59 / 50 = 1.
      // Splitting by blocks keeps each switch method to at most fifty cases.
      int index = (localizedLayoutId - 1) / 50;
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown, or when the block index matched no case above.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts exactly one tag string and builds that
   * layout's binding class from the component and the view. Any other tag for a known number
   * throws IllegalArgumentException quoting the received tag. A number with no case here falls
   * through to return null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHOOSECOUNTRY: {
        // Calling equals on the literal keeps this false, with no NullPointerException, for a
        // non-String tag. The expected form is "layout/" plus the layout name plus "_0".
        if ("layout/activity_choose_country_0".equals(tag)) {
          // The binding takes the component and the root view. Any per-view setup beyond that is
          // left to the binding class itself.
          return new ActivityChooseCountryBindingImpl(component, view);
        }
        // Thrown when the internal number matches but the tag names some other layout, for example
        // a view from a different file passed under this resource id. The message shows the
        // received tag to help diagnosis.
        throw new IllegalArgumentException("The tag for activity_choose_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARD: {
        if ("layout/activity_onboard_0".equals(tag)) {
          return new ActivityOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYRADIOGENRES: {
        if ("layout/fragment_category_radio_genres_0".equals(tag)) {
          return new FragmentCategoryRadioGenresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_radio_genres is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGECOUNTRY: {
        if ("layout/fragment_change_country_0".equals(tag)) {
          return new FragmentChangeCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRY: {
        if ("layout/fragment_country_0".equals(tag)) {
          return new FragmentCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILHOTNEWS: {
        if ("layout/fragment_detail_hot_news_0".equals(tag)) {
          return new FragmentDetailHotNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_hot_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITE: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FragmentFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEEPISODE: {
        if ("layout/fragment_favorite_episode_0".equals(tag)) {
          return new FragmentFavoriteEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITEPODCAST: {
        if ("layout/fragment_favorite_podcast_0".equals(tag)) {
          return new FragmentFavoritePodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITERADIO: {
        if ("layout/fragment_favorite_radio_0".equals(tag)) {
          return new FragmentFavoriteRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITERADIOSEARCH: {
        if ("layout/fragment_favorite_radio_search_0".equals(tag)) {
          return new FragmentFavoriteRadioSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_radio_search is invalid. Received: " + tag);
      }
      // Same pattern: tag "layout/fragment_home_0" is the only value that yields
      // FragmentHomeBindingImpl; anything else for this number throws.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEHOTNEWS: {
        if ("layout/fragment_home_hot_news_0".equals(tag)) {
          return new FragmentHomeHotNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_hot_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIAP: {
        if ("layout/fragment_iap_0".equals(tag)) {
          return new FragmentIapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEPLAYER: {
        if ("layout/fragment_image_player_0".equals(tag)) {
          return new FragmentImagePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGEPODCAST: {
        if ("layout/fragment_language_podcast_0".equals(tag)) {
          return new FragmentLanguagePodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTALARM: {
        if ("layout/fragment_list_alarm_0".equals(tag)) {
          return new FragmentListAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTALARMEPISODE: {
        if ("layout/fragment_list_alarm_episode_0".equals(tag)) {
          return new FragmentListAlarmEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_alarm_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTALARMRADIO: {
        if ("layout/fragment_list_alarm_radio_0".equals(tag)) {
          return new FragmentListAlarmRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_alarm_radio is invalid. Received: " + tag);
      }
      // This case and the next give internal numbers 27 and 28. The range between them and
      // LAYOUT_FRAGMENTLISTALARMRADIO has no case, so such a number would return null.
      case  LAYOUT_FRAGMENTLISTPODCAST: {
        if ("layout/fragment_list_podcast_0".equals(tag)) {
          return new FragmentListPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTRADIO: {
        if ("layout/fragment_list_radio_0".equals(tag)) {
          return new FragmentListRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWALARM: {
        if ("layout/fragment_new_alarm_0".equals(tag)) {
          return new FragmentNewAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCAST: {
        if ("layout/fragment_podcast_0".equals(tag)) {
          return new FragmentPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTDETAIL: {
        if ("layout/fragment_podcast_detail_0".equals(tag)) {
          return new FragmentPodcastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPODCASTSEARCH: {
        if ("layout/fragment_podcast_search_0".equals(tag)) {
          return new FragmentPodcastSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADIOSEARCH: {
        if ("layout/fragment_radio_search_0".equals(tag)) {
          return new FragmentRadioSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFAVORITE: {
        if ("layout/fragment_search_favorite_0".equals(tag)) {
          return new FragmentSearchFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGEST: {
        if ("layout/fragment_suggest_0".equals(tag)) {
          return new FragmentSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggest is invalid. Received: " + tag);
      }
      // First item-row layout in this block. The tag check and the exception follow the same rule
      // as the screens above.
      case  LAYOUT_ITEMALARM: {
        if ("layout/item_alarm_0".equals(tag)) {
          return new ItemAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYPODCAST: {
        if ("layout/item_category_podcast_0".equals(tag)) {
          return new ItemCategoryPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYRADIOHORIZONTAL: {
        if ("layout/item_category_radio_horizontal_0".equals(tag)) {
          return new ItemCategoryRadioHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_radio_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYRADIOVERTICAL: {
        if ("layout/item_category_radio_vertical_0".equals(tag)) {
          return new ItemCategoryRadioVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_radio_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILHOTNEWS: {
        if ("layout/item_detail_hot_news_0".equals(tag)) {
          return new ItemDetailHotNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_hot_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODE: {
        if ("layout/item_episode_0".equals(tag)) {
          return new ItemEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTNEWS: {
        if ("layout/item_home_hot_news_0".equals(tag)) {
          return new ItemHomeHotNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGEPODCAST: {
        if ("layout/item_language_podcast_0".equals(tag)) {
          return new ItemLanguagePodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGEPODCASTHOME: {
        if ("layout/item_language_podcast_home_0".equals(tag)) {
          return new ItemLanguagePodcastHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_podcast_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGERADIO: {
        if ("layout/item_language_radio_0".equals(tag)) {
          return new ItemLanguageRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_radio is invalid. Received: " + tag);
      }
      // Last case in this method, internal number 50. Moving it to a later number would also mean
      // moving it into internalGetViewDataBinding1.
      case  LAYOUT_ITEMLANGUAGESELECTED: {
        if ("layout/item_language_selected_0".equals(tag)) {
          return new ItemLanguageSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_selected is invalid. Received: " + tag);
      }
    }
    // Only reached for a number in 1..50 with no case above. getDataBinder passes this null on to
    // its caller unchanged.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100, following exactly the same tag-check-then-construct rule
   * as internalGetViewDataBinding0. Currently 51 to 64 are covered.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal number 51, the first value routed here by (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMPODCASTVERTICAL: {
        if ("layout/item_podcast_vertical_0".equals(tag)) {
          return new ItemPodcastVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcast_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOHORIZONTAL: {
        if ("layout/item_radio_horizontal_0".equals(tag)) {
          return new ItemRadioHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOVERTICAL: {
        if ("layout/item_radio_vertical_0".equals(tag)) {
          return new ItemRadioVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGION: {
        if ("layout/item_region_0".equals(tag)) {
          return new ItemRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGION2: {
        // The "_0" suffix is added after the full layout name, so item_region_2 expects
        // "layout/item_region_2_0". That is why this case cannot be confused with item_region.
        if ("layout/item_region_2_0".equals(tag)) {
          return new ItemRegion2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGIONWITHCOUNTRADIO: {
        if ("layout/item_region_with_count_radio_0".equals(tag)) {
          return new ItemRegionWithCountRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_with_count_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORYPODCAST: {
        if ("layout/item_sub_category_podcast_0".equals(tag)) {
          return new ItemSubCategoryPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category_podcast is invalid. Received: " + tag);
      }
      // The ads row layout is bound the same way as the list rows. A mismatched tag throws, never
      // yields null.
      case  LAYOUT_LAYOUTITEMADS: {
        if ("layout/layout_item_ads_0".equals(tag)) {
          return new LayoutItemAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRCVHORIZONTAL: {
        if ("layout/layout_rcv_horizontal_0".equals(tag)) {
          return new LayoutRcvHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rcv_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRCVHORIZONTAL2: {
        if ("layout/layout_rcv_horizontal_2_0".equals(tag)) {
          return new LayoutRcvHorizontal2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rcv_horizontal_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRCVVERTICAL: {
        if ("layout/layout_rcv_vertical_0".equals(tag)) {
          return new LayoutRcvVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rcv_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRCVVERTICAL2: {
        if ("layout/layout_rcv_vertical_2_0".equals(tag)) {
          return new LayoutRcvVertical2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rcv_vertical_2 is invalid. Received: " + tag);
      }
      // Internal number 64, the highest mapped value. Its tag and its entry in InnerLayoutIdLookup
      // must stay identical for the round trip via getLayoutId to work.
      case  LAYOUT_LAYOUTRCVVERTICAL3: {
        if ("layout/layout_rcv_vertical_3_0".equals(tag)) {
          return new LayoutRcvVertical3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rcv_vertical_3 is invalid. Received: " + tag);
      }
    }
    // Only reached for a number in 51..100 that has no case above.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. Null or empty arrays return null
   * at once. For a known layout, only the first view's tag is checked, and a missing tag throws.
   * Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read. The length check above guarantees that index exists, so an array of
      // one view is enough here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/item_alarm_0" to its R.layout
   * resource id. Returns 0 for null or for any tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is answered directly with 0, without touching the map.
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initialises that nested class. Its map is
    // built on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for unknown tags, which are
    // reported as 0, the same value used for "no layout".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-property id to its name through InnerBrLookup. SparseArray.get returns null for
   * ids other than 0 and 1.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers a caller can consult for layouts this class returns null for. A new
   * list with new mapper instances is built on each call. The capacity of 2 matches the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data-binding library's base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper shipped with the bindables library, whose layouts and properties are resolved there
    // rather than here.
    result.add(new com.skydoves.bindables.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-property id-to-name table. As a nested static class, it is initialised only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 fits the two entries below. Keys are the small property ids, values their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 "submitted". Any other id reads back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "submitted");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It is initialised on first use, so
   * callers that only build bindings never pay for building this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 64 is an initial-capacity hint for the 60 tags below. HashMap grows on its own as
     * entries are added, so the exact figure does not limit the count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is the same tag string that the matching switch case accepts. Each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal number, so tag, resource id
      // and binding class stay tied together.
      sKeys.put("layout/activity_choose_country_0", R.layout.activity_choose_country);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboard_0", R.layout.activity_onboard);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_category_radio_genres_0", R.layout.fragment_category_radio_genres);
      sKeys.put("layout/fragment_change_country_0", R.layout.fragment_change_country);
      sKeys.put("layout/fragment_country_0", R.layout.fragment_country);
      sKeys.put("layout/fragment_detail_hot_news_0", R.layout.fragment_detail_hot_news);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_favorite_episode_0", R.layout.fragment_favorite_episode);
      sKeys.put("layout/fragment_favorite_podcast_0", R.layout.fragment_favorite_podcast);
      sKeys.put("layout/fragment_favorite_radio_0", R.layout.fragment_favorite_radio);
      sKeys.put("layout/fragment_favorite_radio_search_0", R.layout.fragment_favorite_radio_search);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_hot_news_0", R.layout.fragment_home_hot_news);
      sKeys.put("layout/fragment_iap_0", R.layout.fragment_iap);
      sKeys.put("layout/fragment_image_player_0", R.layout.fragment_image_player);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_language_podcast_0", R.layout.fragment_language_podcast);
      sKeys.put("layout/fragment_list_alarm_0", R.layout.fragment_list_alarm);
      sKeys.put("layout/fragment_list_alarm_episode_0", R.layout.fragment_list_alarm_episode);
      sKeys.put("layout/fragment_list_alarm_radio_0", R.layout.fragment_list_alarm_radio);
      sKeys.put("layout/fragment_list_podcast_0", R.layout.fragment_list_podcast);
      sKeys.put("layout/fragment_list_radio_0", R.layout.fragment_list_radio);
      sKeys.put("layout/fragment_new_alarm_0", R.layout.fragment_new_alarm);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_podcast_0", R.layout.fragment_podcast);
      sKeys.put("layout/fragment_podcast_detail_0", R.layout.fragment_podcast_detail);
      sKeys.put("layout/fragment_podcast_search_0", R.layout.fragment_podcast_search);
      sKeys.put("layout/fragment_radio_search_0", R.layout.fragment_radio_search);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_search_favorite_0", R.layout.fragment_search_favorite);
      sKeys.put("layout/fragment_suggest_0", R.layout.fragment_suggest);
      sKeys.put("layout/item_alarm_0", R.layout.item_alarm);
      sKeys.put("layout/item_category_podcast_0", R.layout.item_category_podcast);
      sKeys.put("layout/item_category_radio_horizontal_0", R.layout.item_category_radio_horizontal);
      sKeys.put("layout/item_category_radio_vertical_0", R.layout.item_category_radio_vertical);
      sKeys.put("layout/item_detail_hot_news_0", R.layout.item_detail_hot_news);
      sKeys.put("layout/item_episode_0", R.layout.item_episode);
      sKeys.put("layout/item_home_hot_news_0", R.layout.item_home_hot_news);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_language_podcast_0", R.layout.item_language_podcast);
      sKeys.put("layout/item_language_podcast_home_0", R.layout.item_language_podcast_home);
      sKeys.put("layout/item_language_radio_0", R.layout.item_language_radio);
      sKeys.put("layout/item_language_selected_0", R.layout.item_language_selected);
      sKeys.put("layout/item_podcast_vertical_0", R.layout.item_podcast_vertical);
      sKeys.put("layout/item_radio_horizontal_0", R.layout.item_radio_horizontal);
      sKeys.put("layout/item_radio_vertical_0", R.layout.item_radio_vertical);
      sKeys.put("layout/item_region_0", R.layout.item_region);
      // Key "layout/item_region_2_0" is distinct from "layout/item_region_0" above. A duplicate
      // key here would overwrite the earlier value, and one of the layouts would then resolve to
      // the wrong id.
      sKeys.put("layout/item_region_2_0", R.layout.item_region_2);
      sKeys.put("layout/item_region_with_count_radio_0", R.layout.item_region_with_count_radio);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_sub_category_podcast_0", R.layout.item_sub_category_podcast);
      sKeys.put("layout/layout_item_ads_0", R.layout.layout_item_ads);
      sKeys.put("layout/layout_rcv_horizontal_0", R.layout.layout_rcv_horizontal);
      sKeys.put("layout/layout_rcv_horizontal_2_0", R.layout.layout_rcv_horizontal_2);
      sKeys.put("layout/layout_rcv_vertical_0", R.layout.layout_rcv_vertical);
      sKeys.put("layout/layout_rcv_vertical_2_0", R.layout.layout_rcv_vertical_2);
      // Last tag. A layout added elsewhere but left out here makes getLayoutId return 0 for its
      // tag.
      sKeys.put("layout/layout_rcv_vertical_3_0", R.layout.layout_rcv_vertical_3);
    }
  }
}
