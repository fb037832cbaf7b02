package com.obtafen.base;

import com.obtafen.base.common.Event;

import org.json.JSONException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The game's ad calls, dispatched to the registered ad components in registration order.
 */
public class AdManager {

    /** Set by the eCPM check: true when the best cached reward ad pays below 20. */
    public static boolean ecpmless20 = false;

    static final Map<Class<?>, IAds> ads = new LinkedHashMap<>();

    static void Register(IAds ad) {
        ads.put(ad.getClass(), ad);
    }

    static IAds Find(AdParam ap, AdGrade grade) {
        for (IAds ad : ads.values()) {
            if (ad.ADReady(ap, grade)) return ad;
        }
        return null;
    }

    public static boolean ADReady(String grade) {
        return Find(new AdParam(), AdGrade.valueOf(grade)) != null;
    }

    /**
     * Shows the first ready ad of the grade at place (a gravity); callback is the game's JSON.
     */
    public static void ShowAD(String grade, int place, String callback) throws JSONException {
        AdParam ap = new AdParam();
        ap.place = place;
        ap.cbi.Bind(callback);
        AdGrade adGrade = AdGrade.valueOf(grade);
        IAds ad = Find(ap, adGrade);
        if (ad == null) {
            ap.cbi.Run(Event.NoAds);
        } else {
            ad.ShowAD(ap, adGrade);
        }
    }

    public static void RemoveAD(String grade) {
        AdGrade adGrade = AdGrade.valueOf(grade);
        for (IAds ad : ads.values()) {
            ad.RemoveAD(new AdParam(), adGrade);
        }
    }
}
