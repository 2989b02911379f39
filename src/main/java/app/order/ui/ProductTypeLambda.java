/*
 * Packs the arguments for one of two function calls into a single Function2, where the constructor
 * used fixes the id and so the branch taken on invoke. The two forms share fields that hold values
 * of different types: the first constructor stores a List, a Modifier and a String, and the second
 * a ProductType, a Function1 and a Function0, which invoke casts back. Because id is final and set
 * only by the constructors, each cast matches what was stored.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;

import androidx.work.C_2;

import app.work.DualSlotComponents;

import com.quanebex.core.model.marketplace.ProductType;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.CollectionFactory;

public final class ProductTypeLambda implements Function2{
    // Selects which composable is invoked.
    public final int id;
    /**
     * With id 0 this is the itemCategory value passed as the trailing int of C_2.f. With id 1 it
     * holds the changed flags.
     */
    public final int setItemCategory$delegate;
    public final Object getItemCategory;
    public final String setBootstrapServers;
    /**
     * With id 0 this holds the changed flags. With id 1 it is the insets int passed straight to
     * ProductTypeRow.
     */
    public final int setFieldConfirmationByPhone;
    public final Object setDefaultItems$delegate;
    public final Object setTestHandler$delegate;
    public ProductTypeLambda(List productType, String items, Modifier name, String defaultItems, int value, int itemCategory) {
        this.id = 0;
        this.getItemCategory = productType;
        this.setBootstrapServers = items;
        this.setTestHandler$delegate = name;
        this.setDefaultItems$delegate = defaultItems;
        this.setFieldConfirmationByPhone = value;
        this.setItemCategory$delegate = itemCategory;
    }
    public ProductTypeLambda(ProductType productType, String baseUrl, int insets, Function1 contentPadding, Function0 onNavigateToSettings, int entityValidator) {
        this.id = 1;
        this.getItemCategory = productType;
        this.setBootstrapServers = baseUrl;
        this.setFieldConfirmationByPhone = insets;
        this.setDefaultItems$delegate = contentPadding;
        this.setTestHandler$delegate = onNavigateToSettings;
        this.setItemCategory$delegate = entityValidator;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (id) {
            case 0: {
                Object p0_composer = p0;
                ((Integer) p1).getClass();
                int int3 = CollectionFactory.updateChangedFlags(this.setFieldConfirmationByPhone | 1);
                String defaultItems = (String) this.setDefaultItems$delegate;
                int itemCategory = this.setItemCategory$delegate;
                C_2.f((List) this.getItemCategory, this.setBootstrapServers, (Modifier) this.setTestHandler$delegate, defaultItems, (Composer)p0_composer, int3, itemCategory);
                return Unit.INSTANCE;
            }
            default: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int3 = CollectionFactory.updateChangedFlags(this.setItemCategory$delegate | 1);
                DualSlotComponents.ProductTypeRow((ProductType) this.getItemCategory, this.setBootstrapServers, this.setFieldConfirmationByPhone, (Function1) this.setDefaultItems$delegate, (Function0) this.setTestHandler$delegate, (Composer)p0_composer, int3);
                return Unit.INSTANCE;
            }
        }
    }
}
