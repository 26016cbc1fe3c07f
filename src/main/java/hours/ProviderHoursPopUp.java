/*
 * Dialog that shows one provider's weekly working hours. newInstance stores the provider id and
 * the Provider object in the arguments. onCreateView reads them back, fills the name, wires both
 * buttons and starts a load through ProviderWorkingTimesViewModel. The results arrive in
 * showWorkingTimes, which names the days and hands the week to an adapter that started on an empty
 * list.
 */
package hours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.WorkingTime;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.PoupShowWorkingHourLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import base.BaseDialogFragment;
import workingtimes.DayWorkingTimesAdapter;
import workingtimes.ProviderWorkingTimesViewModel;

/**
 * Pop-up with a provider's working hours, one row per day from Sunday on, loaded when it opens;
 * its branches link opens the provider's branches and working times.
 */
public class ProviderHoursPopUp extends BaseDialogFragment {

    /**
     * Index i names entry i of the loaded week, so the first entry shows as Sunday and the seventh
     * as Saturday. Its length, seven, is also the size a week must have.
     */
    private static final int[] DAYS = {R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.saturday};

    private final List<WorkingTime> workingTimes = new ArrayList<>();
    private DayWorkingTimesAdapter adapter;

    public static ProviderHoursPopUp newInstance(int providerId, Provider provider) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreateView and in the branches click
        // handler.
        args.putInt("providerID", providerId);
        args.putSerializable("provider", provider);
        ProviderHoursPopUp popUp = new ProviderHoursPopUp();
        popUp.setArguments(args);
        return popUp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PoupShowWorkingHourLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.poup_show_working_hour_layout, container, false);
        Provider provider = (Provider) requireArguments().getSerializable("provider");
        // A missing provider gives an empty name here and company id 0 for the branches screen.
        binding.nameText.setText(provider != null ? provider.getSiteName() : "");
        binding.closeButton.setOnClickListener(view -> dismiss());
        // the branches and the week open in their own screen, which goes back to a fresh provider screen
        binding.branchesButton.setOnClickListener(view -> {
            ProviderWorkingTimesActivity.start(requireActivity(), requireArguments().getInt("providerID"), provider != null ? provider.getCompanyId() : 0);
            requireActivity().finish();
        });

        ViewUtils.setupRecyclerView(binding.workingTimesRecycler, true);
        adapter = new DayWorkingTimesAdapter(workingTimes);
        binding.workingTimesRecycler.setAdapter(adapter);

        // Scoped to this dialog, so the view model lives as long as the fragment, not the
        // activity.
        ProviderWorkingTimesViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(ProviderWorkingTimesViewModel.class);
        // Tied to the view's lifecycle, so results stop arriving once the view is destroyed. Each
        // new view also requests the hours again on the next line.
        viewModel.getDataSource().observe(getViewLifecycleOwner(), this::showWorkingTimes);
        viewModel.requestWorkingTimes(requireArguments().getInt("providerID"));
        return binding.getRoot();
    }

    /** The days are named only when the week is complete (seven entries); a failure shows none. */
    private void showWorkingTimes(DataSource result) {
        if (result.status != DataSource.Status.SUCCESS || result.data == null)
            return;
        // setDay writes the day name into the response's own WorkingTime objects.
        List<WorkingTime> week = ((ProviderWorkingTimesResponse) result.data).getResult().getWorkingTime();
        // With seven entries, entry 0 gets the sunday string and entry 6 the saturday one. With
        // six entries, or a null list, the list keeps what it already showed.
        if (week != null && week.size() == DAYS.length) {
            for (int i = 0; i < DAYS.length; i++)
                week.get(i).setDay(getString(DAYS[i]));
            adapter.setItems(week);
        }
    }
}
