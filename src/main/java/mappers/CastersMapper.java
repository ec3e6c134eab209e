package mappers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.welredor.app.ui.viewmodels.CastersViewModel;

import java.util.ArrayList;
import java.util.List;

import credits.CastMember;
import credits.CastersPage;
import details.ListPageSource;
import utils.AppConfig;

/**
 * The cast members of the category the casters sheet picked (kind 1: "allCasters", every cast
 * member of the backend, most viewed first), as a paged list; every page is read in turn on the
 * paging thread.
 */
public final class CastersMapper implements Function<String, LiveData<PagedList<CastMember>>> {
    static final int PAGE_SIZE = 12;

    public final CastersViewModel viewModel;
    public final int kind;

    public CastersMapper(CastersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<CastMember>> apply(String category) {
        return new LivePagedListBuilder<>(ListPageSource.factory(this::loadAll), PAGE_SIZE).build();
    }

    private List<CastMember> loadAll() throws java.io.IOException {
        String code = viewModel.settingsManager.getSettings().code;
        if (code == null) {
            code = AppConfig.CODE;
        }
        List<CastMember> all = new ArrayList<>();
        int last = 1;
        for (int page = 1; page <= last; page++) {
            CastersPage answer = viewModel.apiService.getAllCasters(code, page).execute().body();
            if (answer == null || answer.getData() == null) {
                break;
            }
            all.addAll(answer.getData());
            last = answer.getLastPage();
        }
        return all;
    }
}
