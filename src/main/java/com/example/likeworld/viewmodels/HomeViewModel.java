/*
 * Gathers the data for the home screen. One load call starts four separate fetches through
 * EnvironmentRepository, each writing into its own LiveData, and all of them report failures to
 * one shared error field. The daily eco tip is set once, when the object is built.
 */
package com.example.likeworld.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.AirQualityData;
import com.ralrero.likeworld.models.EarthquakeData;
import com.ralrero.likeworld.models.ForecastDay;
import com.ralrero.likeworld.models.WeatherData;
import com.example.likeworld.repository.EnvironmentRepository;
import com.example.likeworld.utils.EcoTipProvider;

import java.util.List;

public class HomeViewModel extends AndroidViewModel {

    private final EnvironmentRepository repo = EnvironmentRepository.get();

    public final MutableLiveData<WeatherData>         weather      = new MutableLiveData<>();
    public final MutableLiveData<AirQualityData>      airQuality   = new MutableLiveData<>();
    public final MutableLiveData<List<ForecastDay>>   forecast     = new MutableLiveData<>();
    public final MutableLiveData<List<EarthquakeData>> earthquakes = new MutableLiveData<>();
    public final MutableLiveData<String>              ecoTip       = new MutableLiveData<>();
    public final MutableLiveData<Boolean>             loading      = new MutableLiveData<>(false);
    public final MutableLiveData<String>              error        = new MutableLiveData<>();

    public HomeViewModel(Application app) {
        super(app);
        // Computed once at construction, not on each load.
        ecoTip.setValue(EcoTipProvider.getDailyTip());
        // The fetches answer later, so loading ends when the weather or an error arrives.
        weather.observeForever(w -> loading.setValue(false));
        error.observeForever(message -> loading.setValue(false));
    }

    /**
     * Loads weather, air quality, forecast and recent earthquakes.
     * @param lat  latitude
     * @param lon  longitude
     */
    public void load(double lat, double lon) {
        // Only the weather result or an error clears this flag, so air quality, forecast or
        // earthquakes may still arrive after loading reads false.
        loading.setValue(true);
        repo.fetchWeather(lat, lon, weather, error);
        repo.fetchAirQuality(lat, lon, airQuality, error);
        repo.fetchForecast(lat, lon, forecast, error);
        // The earthquake request ignores lat and lon and always passes the fixed arguments 2.5 and
        // 20.
        repo.fetchEarthquakes(2.5, 20, earthquakes, error);
    }
}
