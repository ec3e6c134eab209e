// Stand-in for the Vungle 6 SDK's query for all reports (R8 name b_2).
package com.vungle.warren.persistence;

import com.vungle.warren.model.p_2;
import java.util.List;
import java.util.concurrent.Callable;

public class b_2 implements Callable<List<p_2>> {
    private final a_2 repository;

    public b_2(a_2 repository) {
        this.repository = repository;
    }

    @Override
    public List<p_2> call() {
        return repository.reports(true);
    }
}
