/*
 * Holds one article as eight strings fixed at construction plus a favourite flag, the only state
 * that can change afterwards; the getters return each string as stored, with no formatting or
 * checks.
 */
package com.ralrero.likeworld.models;

/**
 * An article of the feed or of the saved favourites.
 */
public class Article {

    private final String id;
    private final String title;
    private final String summary;
    private final String content;
    private final String imageUrl;
    private final String source;
    private final String category;
    private final String publishedAt;
    /**
     * The constructor never sets this, so every new article starts as not favourite until
     * setFavorite(true) is called.
     */
    private boolean favorite;

    /**
     * Values are stored as passed, so a null or empty argument comes back unchanged from its
     * getter.
     */
    public Article(String id, String title, String summary, String content, String imageUrl,
                   String source, String category, String publishedAt) {
        this.id          = id;
        this.title       = title;
        this.summary     = summary;
        this.content     = content;
        this.imageUrl    = imageUrl;
        this.source      = source;
        this.category    = category;
        this.publishedAt = publishedAt;
    }

    public String getId()          { return id; }
    public String getTitle()       { return title; }
    public String getSummary()     { return summary; }
    public String getContent()     { return content; }
    public String getImageUrl()    { return imageUrl; }
    public String getSource()      { return source; }
    public String getCategory()    { return category; }
    public String getPublishedAt() { return publishedAt; }

    public boolean isFavorite()             { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }
}
