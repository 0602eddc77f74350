/*
 * Loads sellers page by page from the API and hands each page to the view, keeping the next page
 * number as presenter state between calls. A refresh resets paging to page one. A failed request
 * goes to the shared error handler and is then reported to the view.
 */
package com.rennedor.home.staff;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.network.bean.SellerRecords;
import com.rennedor.network.query.SellersQuery;
import com.rennedor.utils.RxUtil;

public class StaffPresenter extends BasePresenter<StaffContract.IView>
        implements StaffContract.IPresenter {
    private int sellersPage = 1;

    public StaffPresenter(StaffContract.IView view) {
        super(view);
    }

    @Override
    public void getSellerList(String query, int usertype, String storeId, boolean isRefresh) {
        if (isRefresh) {
            sellersPage = 1;
        }
        getApi().getSellerList(new SellersQuery(sellersPage, query, usertype, storeId))
                .map(new ResponseData<>())
                .map(SellerRecords::getRecords)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(list -> {
                    if (!isRefresh && sellersPage > 1) {
                        view.onShowSellerList(list, false);
                    } else {
                        view.onShowSellerList(list, isRefresh);
                    }
                    // The page advances only when a full page came back, so after a short page the
                    // next load-more asks for the same page again; for example, a full page 1
                    // makes the next call request page 2.
                    if (list.size() == SellersQuery.PAGE_SIZE) {
                        sellersPage++;
                    }
                }, e -> {
                    ResponseData.e(e);
                    view.onGetSellerListFailed();
                });
    }
}
