/*
 * Backs the article screens. It keeps a search query and a page number, asks EnvironmentRepository
 * to fetch articles into LiveData, and passes favorite saving, removal and lookup to
 * FirestoreRepository. The repositories answer by setting the LiveData fields handed to them, and
 * observers clear the loading flag once articles or an error arrive.
 */
package com.example.likeworld.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.Article;
import com.example.likeworld.repository.EnvironmentRepository;
import com.example.likeworld.repository.FirestoreRepository;

import java.util.List;

public class AwarenessViewModel extends AndroidViewModel {

    private final EnvironmentRepository envRepo  = EnvironmentRepository.get();
    private final FirestoreRepository  fsRepo   = FirestoreRepository.get();

    public final MutableLiveData<List<Article>> articles  = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       loading   = new MutableLiveData<>(false);
    public final MutableLiveData<String>        error     = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       saveResult = new MutableLiveData<>();
    public final MutableLiveData<List<Article>> favorites  = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       isSaved   = new MutableLiveData<>(false);

    /**
     * Same text as the default branch in filter, so an unknown category brings back this starting
     * query.
     */
    private String query = "environment OR climate OR nature";
    private int    page  = 1;

    public AwarenessViewModel(Application app) {
        super(app);
        // The fetch answers later, so loading ends when the articles or an error arrive.
        articles.observeForever(list -> loading.setValue(false));
        error.observeForever(message -> loading.setValue(false));
    }

    public void loadArticles(boolean reset) {
        if (reset) page = 1;
        loading.setValue(true);
        envRepo.fetchArticles(query, page, articles, error);
    }

    /**
     * The page moves forward before the fetch, and the current query is kept.
     */
    public void loadMore() { page++; loadArticles(false); }

    public void filter(String category) {
        // The keys match the category ids from CategoryDataProvider; a null category throws
        // NullPointerException at this switch.
        query = switch (category) {
            case "air"   -> "air quality pollution smog";
            case "water" -> "water quality ocean river";
            case "soil"  -> "soil deforestation land";
            case "ocean" -> "ocean marine conservation";
            default      -> "environment OR climate OR nature";
        };
        // A new category always restarts at page 1.
        loadArticles(true);
    }

    // Firestore favorites
    public void save(Article a) { fsRepo.save(a, saveResult); }
    /**
     * Favorites are keyed by article id. Save and remove report to the same saveResult.
     */
    public void remove(String articleId) { fsRepo.remove(articleId, saveResult); }
    public void loadFavorites() { fsRepo.getFavorites(favorites, error); }
    /**
     * isSaved keeps its previous value until the repository answers.
     */
    public void checkSaved(String articleId) { fsRepo.isSaved(articleId, isSaved); }
}
