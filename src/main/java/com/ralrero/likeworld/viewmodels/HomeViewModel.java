/*
 * Gathers the home screen data for one location. The shared repository fetches weather, air
 * quality, forecast and earthquakes, each into its own LiveData, and all four send errors to the
 * one error field. A daily eco tip is set once, when the view model is built.
 */
package com.ralrero.likeworld.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.AirQualityData;
import com.ralrero.likeworld.models.EarthquakeData;
import com.ralrero.likeworld.models.ForecastDay;
import com.ralrero.likeworld.models.WeatherData;
import com.ralrero.likeworld.repository.EnvironmentRepository;
import com.ralrero.likeworld.utils.EcoTipProvider;

import java.util.List;

public class HomeViewModel extends AndroidViewModel {

    private final EnvironmentRepository repo = EnvironmentRepository.get();

    public final MutableLiveData<WeatherData>      weather    = new MutableLiveData<>();
    public final MutableLiveData<AirQualityData>   airQuality = new MutableLiveData<>();
    public final MutableLiveData<List<ForecastDay>> forecast  = new MutableLiveData<>();
    public final MutableLiveData<List<EarthquakeData>> earthquakes = new MutableLiveData<>();
    public final MutableLiveData<String>           ecoTip     = new MutableLiveData<>();
    public final MutableLiveData<Boolean>          loading    = new MutableLiveData<>(false);
    public final MutableLiveData<String>           error      = new MutableLiveData<>();

    public HomeViewModel(Application app) {
        super(app);
        ecoTip.setValue(EcoTipProvider.getDailyTip());
        // The fetches answer later, so loading ends when the weather or an error arrives.
        weather.observeForever(w -> loading.setValue(false));
        error.observeForever(message -> loading.setValue(false));
    }

    public void load(double lat, double lon) {
        // Loading clears as soon as the weather arrives, even if the other three fetches are still
        // running. An error from any of the four fetches also clears it.
        loading.setValue(true);
        repo.fetchWeather(lat, lon, weather, error);
        repo.fetchAirQuality(lat, lon, airQuality, error);
        repo.fetchForecast(lat, lon, forecast, error);
        // Unlike the other three calls, this one does not use lat and lon.
        repo.fetchEarthquakes(2.5, 20, earthquakes, error);
    }
}
