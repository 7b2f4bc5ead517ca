/*
 * Stores the user's name, nationality, gender and bio in a private preferences file and turns the
 * nationality into country-aware text. getCountryCode maps the free-text nationality to a
 * two-letter code. Each text getter switches on that code and falls back to a global message for
 * codes it has no case for. Every getter reads the stored value again on each call, so results
 * follow the latest save without any caching here.
 */
package com.ralrero.likeworld.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserProfile {

    private static final String PREF           = "likeworld_user_profile";
    private static final String KEY_NAME       = "name";
    private static final String KEY_NATIONALITY= "nationality";
    private static final String KEY_GENDER     = "gender";
    private static final String KEY_BIO        = "bio";

    /**
     * Opened from the application context, so holding this object does not keep a passed-in
     * activity alive.
     */
    private final SharedPreferences prefs;

    public UserProfile(Context ctx) {
        prefs = ctx.getApplicationContext()
                .getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    /**
     * All four fields go through one editor and are committed with apply, which updates the
     * in-memory values at once and writes to disk in the background. Nothing here reports a failed
     * disk write.
     */
    public void save(String name, String nationality, String gender, String bio) {
        prefs.edit()
                .putString(KEY_NAME,        name)
                .putString(KEY_NATIONALITY, nationality)
                .putString(KEY_GENDER,      gender)
                .putString(KEY_BIO,         bio)
                .apply();
    }

    /**
     * An unsaved field reads as an empty string rather than null.
     */
    public String getName()        { return prefs.getString(KEY_NAME,        ""); }
    public String getNationality() { return prefs.getString(KEY_NATIONALITY,""); }
    public String getGender()      { return prefs.getString(KEY_GENDER,      ""); }
    public String getBio()         { return prefs.getString(KEY_BIO,         ""); }

    /**
     * Only the nationality decides this. A profile saved with just spaces as its nationality still
     * counts, although getCountryCode then yields OTHER.
     */
    public boolean hasProfile()    { return !getNationality().isEmpty(); }

    // ── Country-aware context ──────────────────────────────

    public String getAqiContext() {
        // Countries without a case here, such as BR or DE, share the default text even though
        // getCountryCode recognises them.
        switch (getCountryCode()) {
            case "IN": return "India has 14 of the world's 20 most polluted cities. The Gangetic Plain experiences severe winter smog from crop burning, vehicular emissions, and industry. Monitor your local AQI daily.";
            case "CN": return "China's rapid industrialisation has led to severe air quality challenges. Major cities like Beijing and Shanghai regularly exceed WHO PM2.5 limits. Coal burning and manufacturing are primary contributors.";
            case "US": return "US air quality has improved significantly since the Clean Air Act, but wildfires and urban ozone remain concerns in California and the West. Vehicle emissions are a major urban pollutant.";
            case "GB": return "UK air quality is improving but urban NO₂ from diesel vehicles remains a significant health concern in London and major cities.";
            case "AU": return "Australia faces unique air quality challenges from bushfire smoke, which can cause hazardous AQI across entire states during fire season.";
            case "PK": return "Pakistan's Lahore and Karachi regularly rank among the world's most polluted cities. Crop burning, brick kilns, and transport are major sources.";
            case "BD": return "Dhaka is one of South Asia's most polluted cities. Brick kilns surrounding the city and old diesel vehicles are key contributors.";
            case "NG": return "Nigeria faces air quality challenges from open waste burning, generator fumes from power outages, and oil flaring in the Niger Delta.";
            default:   return "Air quality varies significantly by location. Track your local AQI to protect your health on high pollution days.";
        }
    }

    public String getWaterContext() {
        // Covers fewer countries than the air text. GB, PK and BD also fall to the default here.
        switch (getCountryCode()) {
            case "IN": return "India is reaching Day Zero in many cities. 21 major cities including Chennai, Delhi, and Bengaluru are expected to run out of groundwater. The Ganga and Yamuna face severe pollution.";
            case "CN": return "China controls 7% of world freshwater but houses 20% of the population. North China's aquifers are being depleted rapidly by agriculture.";
            case "US": return "The US Southwest faces a historic 'megadrought'. Lake Mead and Lake Powell — critical Colorado River reservoirs — are at record lows, threatening water for 40 million people.";
            case "AU": return "Australia is the driest inhabited continent. Water security in Murray-Darling Basin is critical to food production for the eastern states.";
            case "NG": return "Only 45% of Nigeria's rural population has access to clean water. Waterborne diseases remain a leading cause of childhood death.";
            default:   return "Water scarcity affects 40% of the world's population. Groundwater depletion is accelerating globally as climate change reduces rainfall reliability.";
        }
    }

    public String getLocalEnvHeadline() {
        // Each headline begins with the same flag that getFlagEmoji gives for that code. The two
        // switches are separate, so a new country needs a case in both.
        switch (getCountryCode()) {
            case "IN": return "🇮🇳 India: 14 of world's 20 most polluted cities are here";
            case "CN": return "🇨🇳 China: Largest renewable energy investor globally since 2015";
            case "US": return "🇺🇸 USA: Western wildfires burn 8M+ acres annually";
            case "AU": return "🇦🇺 Australia: Great Barrier Reef faces worst bleaching on record";
            case "BR": return "🇧🇷 Brazil: Amazon deforestation peaked at 11,568 km² in 2022";
            case "GB": return "🇬🇧 UK: Committed to net zero by 2050 — first G7 nation to legislate";
            case "PK": return "🇵🇰 Pakistan: Lahore regularly ranks world's most polluted city";
            case "BD": return "🇧🇩 Bangladesh: 17% of land will be submerged at 1m sea level rise";
            case "NG": return "🇳🇬 Nigeria: Niger Delta suffers worst oil spills outside war zones";
            case "ZA": return "🇿🇦 South Africa: Eskom coal plants cause severe urban air pollution";
            default:   return "🌍 Our planet needs protection — every action counts";
        }
    }

    public String getPrimaryChallenge() {
        // Short label for the code's main issue. ZA, BD, DE, FR, JP and CA all get the default
        // label.
        switch (getCountryCode()) {
            case "IN": return "Air Pollution & Water Scarcity";
            case "CN": return "Industrial Emissions & Renewable Transition";
            case "US": return "Wildfires & Carbon Emissions";
            case "AU": return "Coral Bleaching & Bushfire Risk";
            case "BR": return "Deforestation & Indigenous Rights";
            case "PK": return "Air Pollution & Water Crisis";
            case "NG": return "Oil Pollution & Deforestation";
            case "GB": return "Microplastics & Biodiversity Loss";
            default:   return "Climate Change & Biodiversity Loss";
        }
    }

    public String getCountryCode() {
        // Lower-casing and trimming lets input such as " Indian " match. The checks run top to
        // bottom and the first hit wins, so text naming two countries resolves to the earlier one:
        // "british indian" returns IN, not GB. Most checks are substring tests, while "usa", "us"
        // and "uk" must be the whole input.
        String n = getNationality().toLowerCase().trim();
        if (n.contains("india")   || n.contains("indian"))   return "IN";
        if (n.contains("china")   || n.contains("chinese"))  return "CN";
        // "us", "usa" and "uk" must match exactly. As substrings they would catch words like
        // "australian", "russian" or "ukrainian", and this check runs before the Australia one.
        if (n.contains("united states") || n.contains("american")
                || n.equals("usa")  || n.equals("us"))       return "US";
        if (n.contains("united kingdom") || n.contains("british")
                || n.equals("uk"))                                          return "GB";
        // Reached only after the US and GB tests fail. For "australian" no earlier test matches,
        // so this returns AU.
        if (n.contains("australia") || n.contains("australian"))   return "AU";
        if (n.contains("brazil")    || n.contains("brazilian"))    return "BR";
        if (n.contains("pakistan")  || n.contains("pakistani"))    return "PK";
        if (n.contains("bangladesh")|| n.contains("bangladeshi"))  return "BD";
        if (n.contains("nigeria")   || n.contains("nigerian"))     return "NG";
        if (n.contains("south africa"))                            return "ZA";
        // The last four codes are used only by getFlagEmoji among the methods here. Every text
        // getter sends them to its default.
        if (n.contains("germany")   || n.contains("german"))       return "DE";
        if (n.contains("france")    || n.contains("french"))       return "FR";
        if (n.contains("japan")     || n.contains("japanese"))     return "JP";
        if (n.contains("canada")    || n.contains("canadian"))     return "CA";
        // Empty or unrecognised nationalities end here, and OTHER matches no case in any switch.
        return "OTHER";
    }

    /**
     * The only switch with a case for every code getCountryCode can return except OTHER, which
     * gets the globe.
     */
    public String getFlagEmoji() {
        switch (getCountryCode()) {
            case "IN": return "🇮🇳";
            case "CN": return "🇨🇳";
            case "US": return "🇺🇸";
            case "GB": return "🇬🇧";
            case "AU": return "🇦🇺";
            case "BR": return "🇧🇷";
            case "PK": return "🇵🇰";
            case "BD": return "🇧🇩";
            case "NG": return "🇳🇬";
            case "ZA": return "🇿🇦";
            case "DE": return "🇩🇪";
            case "FR": return "🇫🇷";
            case "JP": return "🇯🇵";
            case "CA": return "🇨🇦";
            default:   return "🌍";
        }
    }
}
