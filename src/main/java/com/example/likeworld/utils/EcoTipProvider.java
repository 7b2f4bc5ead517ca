/*
 * Picks one of thirty fixed eco tips from the current day of the year, so the same tip comes back
 * all day and the choice cycles through the list.
 */
package com.example.likeworld.utils;

import java.util.Calendar;

/**
 * Static only, with no instance state.
 */
public class EcoTipProvider {

    /**
     * The position of each entry decides which days show it, so inserting or removing an entry
     * shifts the tip on every later day; the array length also sets the cycle length.
     */
    private static final String[] TIPS = {
        "🌿 Turn off lights when leaving a room. Small habits create big impact.",
        "💧 Fix leaky taps — a dripping tap wastes up to 20 litres per day.",
        "🚶 Walk or cycle for short distances to reduce your carbon footprint.",
        "♻️ Recycling one aluminium can saves enough energy to run a TV for 3 hours.",
        "🌱 Plant a tree or support a reforestation project today.",
        "🛍️ Bring a reusable bag. Plastic bags take 1,000 years to decompose.",
        "🚿 Shorten your shower by 2 minutes — saves up to 10 litres each time.",
        "🌞 Use natural light instead of electricity during the day.",
        "🍃 Choose plant-based meals a few times a week to cut emissions.",
        "📱 Unplug chargers when not in use — standby power is 10% of home energy.",
        "🐝 Plant wildflowers to support pollinators and bees.",
        "🧴 Switch to solid shampoo bars — zero plastic packaging.",
        "🌊 Pick up litter near waterways — most ocean plastic enters via rivers.",
        "☀️ Ask your energy provider about green and renewable tariffs.",
        "🛒 Buy local and seasonal produce — it travels less and is fresher.",
        "🧺 Air-dry your clothes instead of using a tumble dryer.",
        "🔋 Use rechargeable batteries — they produce 28x less waste.",
        "🥤 Carry a reusable water bottle — a million plastic bottles sold every minute.",
        "🌍 Calculate your ecological footprint and find ways to reduce it.",
        "🏡 Proper insulation can cut your heating bills by up to 30%.",
        "🌬️ Check local air quality before exercising outdoors.",
        "🐟 Choose sustainably sourced seafood with MSC or ASC labels.",
        "🌺 Avoid synthetic fertilisers — they cause algae blooms in waterways.",
        "🧹 Use eco-friendly cleaning products — safer for aquatic life.",
        "✈️ Offset your flights or take trains for shorter journeys.",
        "💡 LED bulbs use 80% less energy than incandescent bulbs.",
        "🫙 Store food correctly — one third of all food produced is wasted.",
        "🌲 Support national parks through visits or donations.",
        "🤝 Talk to others about sustainability. Change starts with conversation.",
        "🌡️ Each 1°C of warming has major consequences — small actions add up."
    };

    /**
     * Returns the tip for today (changes daily based on day of year).
     */
    public static String getDailyTip() {
        // Calendar.getInstance uses the device's default time zone, so the tip changes at local
        // midnight; DAY_OF_YEAR starts at 1.
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // With 30 tips, day 1 gives index 1, day 30 gives index 0 and day 31 gives index 1 again;
        // at year end, day 365 (index 5) is followed by day 1 (index 1).
        return TIPS[dayOfYear % TIPS.length];
    }
}
