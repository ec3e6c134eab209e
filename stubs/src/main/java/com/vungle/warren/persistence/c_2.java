// Stand-in for the Vungle 6 SDK's query for the reports still to send (R8 name c_2): those whose
// sending has not failed.
package com.vungle.warren.persistence;

import com.vungle.warren.model.p_2;
import java.util.List;
import java.util.concurrent.Callable;

public class c_2 implements Callable<List<p_2>> {
    private final a_2 repository;

    public c_2(a_2 repository) {
        this.repository = repository;
    }

    @Override
    public List<p_2> call() {
        return repository.reports(false);
    }
}
