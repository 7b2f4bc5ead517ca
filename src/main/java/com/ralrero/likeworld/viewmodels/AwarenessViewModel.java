/*
 * Holds the state behind the article list and the saved favourites. The paging and query fields
 * drive fetches through the environment repository, while saves, removals and saved-checks go
 * through the Firestore repository. Each repository call is handed the LiveData it should fill, so
 * results and errors reach observers without return values. A loading flag is raised before each
 * article fetch and lowered by internal observers on articles and error.
 */
package com.ralrero.likeworld.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.Article;
import com.ralrero.likeworld.repository.EnvironmentRepository;
import com.ralrero.likeworld.repository.FirestoreRepository;

import java.util.List;

public class AwarenessViewModel extends AndroidViewModel {

    private final EnvironmentRepository envRepo = EnvironmentRepository.get();
    private final FirestoreRepository   fsRepo  = FirestoreRepository.get();

    public final MutableLiveData<List<Article>> articles  = new MutableLiveData<>();
    public final MutableLiveData<List<Article>> favorites = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       loading   = new MutableLiveData<>(false);
    public final MutableLiveData<String>        error     = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       saveResult= new MutableLiveData<>();
    public final MutableLiveData<Boolean>       isSaved   = new MutableLiveData<>(false);

    /**
     * Page numbers start at 1. loadMore advances the page, and any fresh load or filter puts it
     * back to 1.
     */
    private int    page  = 1;
    private String query = "environment OR climate OR nature";

    public AwarenessViewModel(Application app) {
        super(app);
        // The fetch answers later, so loading ends when the articles or an error arrive.
        articles.observeForever(list -> loading.setValue(false));
        error.observeForever(message -> loading.setValue(false));
    }

    /**
     * Must run on the main thread, because setValue does. A non-fresh call reuses the current page
     * and query.
     */
    public void loadArticles(boolean fresh) {
        if (fresh) page = 1;
        loading.setValue(true);
        envRepo.fetchArticles(query, page, articles, error);
    }

    /**
     * Increments first, so after a fresh load of page 1 this fetches page 2.
     */
    public void loadMore() { page++; loadArticles(false); }

    public void filter(String key) {
        switch (key) {
            case "water": query = "water quality ocean river";        break;
            case "air":   query = "air quality pollution smog";       break;
            case "soil":  query = "soil deforestation land";          break;
            case "ocean": query = "ocean marine conservation";        break;
            default:      query = "environment OR climate OR nature"; break;
        }
        loadArticles(true);
    }

    /**
     * save and remove both report into saveResult, so an observer cannot tell which operation
     * produced a value.
     */
    public void save(Article a)    { fsRepo.save(a, saveResult); }
    public void remove(String articleId) { fsRepo.remove(articleId, saveResult); }
    public void loadFavorites()    { fsRepo.getFavorites(favorites, error); }
    public void checkSaved(String articleId) { fsRepo.isSaved(articleId, isSaved); }
}
