/*
 * Binds each employee row through data binding and marks at most one row as selected, by comparing
 * the row's employee id with selectedId. setSelectedId redraws every row, so the old and new
 * selection both update. The listener is handed to each row's binding and can be dropped with
 * clearListener.
 */
package employees;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Employee;

import app.databinding.EmployeeItemBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The provider's employees to book with; the chosen one (by id) is shown selected.
 */
public class EmployeesAdapter extends BaseAdapter<Employee> {

    private ItemListener listener;
    /**
     * -1 stands for no choice; only an employee whose id is -1 would match it.
     */
    private int selectedId = -1;

    public interface ItemListener {
        void onEmployeeSelected(Employee employee, int position);
    }

    public EmployeesAdapter(List<Employee> employees) {
        super(employees);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // Rebinds every row, because the adapter keeps no record of which row held the previous
        // selection.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new EmployeeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_employee, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EmployeeViewHolder) holder).bind(position);
    }

    class EmployeeViewHolder extends BaseViewHolder {
        private final EmployeeItemBinding binding;

        EmployeeViewHolder(EmployeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            binding.setEmployee(items.get(position));
            binding.setPosition(position);
            // The listener goes into the binding's photoModel variable; rows bound after
            // clearListener get null there.
            binding.setPhotoModel(listener);
            binding.getRoot().setSelected(items.get(position).getId() == selectedId);
            // Applies the variables now instead of on the next frame, so a recycled row never
            // briefly shows the previous employee.
            binding.executePendingBindings();
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
