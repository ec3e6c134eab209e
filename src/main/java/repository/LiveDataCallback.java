package repository;

import androidx.lifecycle.MutableLiveData;

import network.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the answer of a Retrofit call into a LiveData: the body as SUCCESS, an HTTP error status
 * or a failed request as ERROR (with the HTTP code, or the failure's message).
 */
public class LiveDataCallback<T> implements Callback<T> {
    public final MutableLiveData<Resource> result;

    public LiveDataCallback(MutableLiveData<Resource> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            result.postValue(Resource.success(response.body()));
        } else {
            result.postValue(Resource.error(response.code()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable error) {
        result.postValue(Resource.error(error.getMessage()));
    }
}
