/*
 * Retrofit turns getPointSaveInfo into a GET with the phone number in the path and the given
 * Authorization value sent unchanged as a header.
 */
package api;

import com.minolio.salesplus.model.point.PointSaveInfoModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Reads a customer's point balance and deals by phone number.
 */
public interface UseApi {

    @GET("api/v1/points/{phone_number}")
    Call<PointSaveInfoModel> getPointSaveInfo(
        @Header("Authorization") String authorization,
        @Path("phone_number") String phoneNumber
    );
}
