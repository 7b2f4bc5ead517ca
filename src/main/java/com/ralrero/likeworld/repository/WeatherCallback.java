/*
 * Handles a WeatherResponse reply by building WeatherData from it. When the reply is unusable or
 * the call fails, it hands the request to EnvironmentRepository's Open-Meteo method. Both paths
 * post to the LiveData pair given in the constructor.
 */
package com.ralrero.likeworld.repository;

import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.WeatherData;
import com.ralrero.likeworld.network.response.WeatherResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Current-weather callback; falls back to Open-Meteo on any failure */
class WeatherCallback implements Callback<WeatherResponse> {
    final EnvironmentRepository repository;
    /**
     * Raw-typed LiveData: live receives WeatherData, and err receives the Open-Meteo path's
     * messages.
     */
    final MutableLiveData live;
    final double lat;
    final double lon;
    final MutableLiveData err;

    WeatherCallback(final EnvironmentRepository repository, final MutableLiveData live, final double lat, final double lon, final MutableLiveData err) {
        this.repository = repository;
        this.live = live;
        this.lat = lat;
        this.lon = lon;
        this.err = err;
    }

    @Override
    public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            WeatherResponse r = response.body();
            // Description and icon come from the first weather entry, or are empty strings when
            // the list is missing or empty. The location reads as name plus ", " plus country when
            // sys is present, otherwise just the name.
            String desc = r.weather != null && !r.weather.isEmpty() ? r.weather.get(0).description : "";
            String icon = r.weather != null && !r.weather.isEmpty() ? r.weather.get(0).icon : "";
            String country = r.sys != null ? ", " + r.sys.country : "";
            live.postValue(new WeatherData(
                    r.name + country,
                    r.main.temp, r.main.feelsLike, r.main.humidity,
                    r.wind != null ? r.wind.speed : 0, desc, icon,
                    r.visibility, r.main.pressure));
        } else {
            // A non-2xx status or empty body falls back to Open-Meteo with the stored coordinates,
            // so the caller still gets weather or that path's error.
            repository.fetchWeatherFromMeteo(lat, lon, live, err);
        }
    }

    @Override
    public void onFailure(Call<WeatherResponse> call, Throwable t) {
        repository.fetchWeatherFromMeteo(lat, lon, live, err);
    }
}
