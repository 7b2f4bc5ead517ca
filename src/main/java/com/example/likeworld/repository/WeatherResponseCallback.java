/*
 * Handles a current-weather reply by turning it into WeatherData posted to the caller's result
 * LiveData. It holds the coordinates and the EnvironmentRepository it was built with, so it can
 * repeat the request through Open-Meteo with the same LiveData pair. That retry happens on a
 * transport failure or a 401 reply; any other failed reply only posts an error message.
 */
package com.example.likeworld.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ralrero.likeworld.models.WeatherData;
import com.ralrero.likeworld.network.response.WeatherResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WeatherResponseCallback implements Callback<WeatherResponse> {
    final MutableLiveData<WeatherData> result;
    final MutableLiveData<String> error;
    final double lat;
    final double lon;
    final EnvironmentRepository repository;
    WeatherResponseCallback(final EnvironmentRepository repository, final MutableLiveData<WeatherData> result, final MutableLiveData<String> error, final double lat, final double lon) {
        this.repository = repository;
        this.result = result;
        this.error = error;
        this.lat = lat;
        this.lon = lon;
    }
        /**
         * A successful reply with a body is mapped field by field. An unsuccessful or empty reply
         * ends here, after an optional Open-Meteo retry.
         */
        @Override
        public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> r) {
            if (!r.isSuccessful() || r.body() == null) {
                if (r.code() == 401) {
                    // The notice is posted before the retry, so observers see this message even
                    // when the Open-Meteo call then succeeds.
                    error.postValue("Weather API key invalid — using Open-Meteo fallback");
                    // Fall back to Open-Meteo immediately on 401
                    repository.fetchWeatherFromMeteo(lat, lon, result, error);
                } else {
                    error.postValue("Weather unavailable (code " + r.code() + ")");
                }
                return;
            }
            WeatherResponse w = r.body();
            // Missing or empty weather entries give an empty description and icon code instead of
            // failing.
            String condition = (w.weather != null && !w.weather.isEmpty())
                    ? w.weather.get(0).description : "";
            String iconCode  = (w.weather != null && !w.weather.isEmpty())
                    ? w.weather.get(0).icon : "";
            // The country code is appended after a comma only when the sys block is present.
            String country   = w.sys != null ? ", " + w.sys.country : "";

            WeatherData data = new WeatherData(
                    w.name + country,
                    w.main.temp,
                    w.main.feelsLike,
                    w.main.humidity,
                    w.wind != null ? w.wind.speed : 0,
                    condition, iconCode,
                    w.visibility,
                    w.main.pressure
            );
            result.postValue(data);
        }

        @Override
        public void onFailure(Call<WeatherResponse> call, Throwable t) {
            Log.e("EnvRepo", "Weather failed", t);
            // On failure fall back to Open-Meteo
            repository.fetchWeatherFromMeteo(lat, lon, result, error);
        }
}
