package payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;

import java.util.List;

import plans.PaymentInfo;
import settings.SettingsManager;

/**
 * The subscription plans, side by side: name, price with currency and duration, description.
 * The home observers set items and activityContext (whose settings name the payment type); a tap
 * on a plan opens its payment screen.
 */
public class PaymentController extends RecyclerView.Adapter<PaymentController.PlanHolder> {
    public List<PaymentInfo> items;
    public SettingsManager activityContext;

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        PaymentInfo plan = items.get(position);
        holder.name.setText(plan.getName());
        holder.price.setText(plan.getPrice() + " " + plan.getCurrency() + " / " + plan.getPackDuration());
        holder.description.setText(plan.getDescription());
        // A tap opens the payment screen of the settings' payment type (ClickDispatcher3 kind 4).
        payments.PaymentController controller = new payments.PaymentController(activityContext::getSettings);
        holder.itemView.setOnClickListener(new app.ui.listeners.ClickDispatcher3(4,
                new payments.PaymentController.PaymentDialogHandler(controller), holder.itemView.getContext(), plan));
    }

    /** A null list counts as no plans. */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class PlanHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;
        public final TextView description;

        PlanHolder(View view) {
            super(view);
            name = view.findViewById(R.id.plan_name);
            price = view.findViewById(R.id.plan_price);
            description = view.findViewById(R.id.plan_description);
        }
    }
}
