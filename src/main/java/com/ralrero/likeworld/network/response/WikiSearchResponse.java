/*
 * Gson target for search results: one entry per page, with an optional thumbnail.
 */
package com.ralrero.likeworld.network.response;

import java.util.List;

/** Wikipedia REST search answer. */
public class WikiSearchResponse {

    public List<WikiPage> pages;

    public static class WikiPage {
        public long id;
        public String title;
        public String excerpt;
        public String description;
        /**
         * Stays null when a page has no thumbnail object in the answer.
         */
        public Thumbnail thumbnail;
    }

    public static class Thumbnail {
        public String url;
    }
}
