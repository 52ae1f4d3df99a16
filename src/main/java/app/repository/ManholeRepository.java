/*
 * Single shared source of manhole and menu network calls. Each method passes straight through to
 * the ApiClient service and returns its Observable unchanged, with no caching or transformation.
 * Callers subscribe to the returned Observable themselves, and getInstance lazily creates the one
 * shared instance.
 */
package app.repository;

import app.base.BaseRepository;

import com.jw.pollutionsupervision.base.BaseResponse;
import com.jw.pollutionsupervision.bean.DrainersSelectListBean;
import com.jw.pollutionsupervision.bean.MenuBean;
import com.jw.pollutionsupervision.bean.SewageManholeListBean;
import com.jw.pollutionsupervision.bean.UploadFileResultBean;
import com.jw.pollutionsupervision.network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ManholeRepository extends BaseRepository {

    /**
     * volatile makes a thread that sees a non-null instance also see it fully constructed, which
     * the double-checked locking in getInstance relies on.
     */
    public static volatile ManholeRepository instance;

    public ManholeRepository() {
    }

    /**
     * The first check skips locking once the instance exists. The second check, under the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static ManholeRepository getInstance() {
        if (instance == null) {
            synchronized (ManholeRepository.class) {
                if (instance == null) {
                    instance = new ManholeRepository();
                }
            }
        }
        return instance;
    }

    public Observable<BaseResponse<List<DrainersSelectListBean>>> fetchDrainers() {
        return ApiClient.getService().getDrainersSelectList();
    }

    public Observable<BaseResponse<List<MenuBean>>> fetchMenus(String ledger) {
        // The second argument is always the fixed string "2", and only the ledger varies per call.
        return ApiClient.getService().getMobileMenus(ledger, "2");
    }

    public Observable<BaseResponse<SewageManholeListBean>> fetchSewageManholes(RequestBody body) {
        return ApiClient.getService().getSewageManholeList(body);
    }

    /**
     * Each part is one multipart file entry, and the response lists one upload result per entry as
     * returned by the service.
     */
    public Observable<BaseResponse<List<UploadFileResultBean>>> uploadFiles(List<MultipartBody.Part> parts) {
        return ApiClient.getService().uploadFiles(parts);
    }
}
