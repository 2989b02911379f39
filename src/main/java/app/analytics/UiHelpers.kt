/*
 * Groups static helpers under an abstract class: ViewModel lookup through ViewModelProvider and
 * Hilt-style factories, selection-anchor math on longs that pack two 32-bit halves, small
 * utilities, and composables written against an explicit Composer. Each composable casts its
 * Composer to ComposerImpl, opens a restart group, folds per-parameter change flags into a dirty
 * mask, and skips its body when nothing changed and the composer is skipping. Otherwise it reads
 * remembered slots in a fixed order before closing the group and storing a restarter block. Star
 * icon vectors are built once and kept in static holders shared by every RatingStars call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.analytics

import alerts.ConfirmDialogSection
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import appstate.AppStatics
import com.quanebex.core.model.products.ProductReview
import com.quanebex.lib.components.base.BaseActivity
import compose.GroupHelpers
import composablelambda.ComposableLambdas
import coroutines.CoroutineScopes
import coroutines.Jobs
import datastore.DataStoreLambdas
import datastore.PreferenceDataStoreDelegate
import datastorecore.ReplaceFileCorruptionHandler
import app.di.ComponentImpl as ActivityComponent
import app.location2.FragmentComponent
import dialogbuttons.CloseButton
import dialogcontent.DialogContentLambda
import dialogdefaults.DefaultsProvider
import dialogs.DialogComposables
import app.di.ModuleBuilder as ViewModelComponentBuilder
import editdialog.DialogBody
import editdialog.DialogButtons
import filesystem.FileSystem
import filesystem.Path
import graphics.Colors
import graphics.KeyHashUpdater
import graphics.SolidColor
import hilt.ActivityEntryPoint
import hilt.FragmentEntryPoint
import hilt.HiltViewModelFactory
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import listbuilder.ListBuilder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import launcher.ActivityLauncher
import layout.Arrangements
import layout.BoxPolicies
import layout.Padding
import layout.RowPolicies
import layout.Spacers
import app.collectors.MarketplaceViewModel
import material.AppColorScheme
import material.AppTypography
import material.ColorSchemeLocals
import material.IconComposables
import material.Texts
import material.TypographyLocals
import navgraph.TabsGraphBuilder
import navhost.NavHosts
import app.nav.NavController
import orders.EditDialogRestarter
import orders.OrdersUiState
import payment.ActionRestarter
import app.ui.widgets.RatingBarFactory
import app.ui.widgets.ProgressLambda as RatingStarsRestarter
import ratingbar.RatingViewFactory
import app.ui.widgets.ListLambda as RatingViewRestarter
import recurring.ActivityAction
import recurring.LaunchedBlock
import refs.RefHolder
import restart.ContentRestarter
import restart.DialogRestarter
import reviews.ReviewCardContent
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableIntState
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.*
import scheduling.IoScheduler
import score.ScoreRestarter
import sdk.SdkBehavior
import sdkbase.BaseSdkBehavior
import sdklate.LateSdkBehavior
import sdkmid.IntermediateSdkBehavior
import selection.AnchorInfo
import selection.AnchorResolver
import selection.BoundaryFunction
import selection.LineOfOffset
import selection.SelectableInfo
import selection.Selection
import selectionlayout.SelectionLayout
import shared.SharedComponents
import sqlite.FrameworkSQLiteDatabase
import staricon.StarIconHolder
import staroutline.StarOutlineHolder
import state.UiStateEffect
import support.SupportUtils
import tabs.TabsViewModel
import tabsrestart.TabsRestarter
import tasks.TaskCompletionSource
import textstyle.TextAlignment
import theme.AppColors
import uicore.Alignments
import uicore.EmptyModifier
import uicore.Modifier
import uicore.ModifierMaterializer
import uinode.UiNodeAccessors
import vector.ImageVectorBuilder
import vector.PathBuilder
import vector.PathNode
import vector.VerticalTo
import viewmodeldefaults.DefaultViewModelFactory
import visibility.StateToggle
import visibility.SubmitAction

/**
 * Declares sixteen abstract hooks for view offsets, margins, metrics and threshold checks; none is
 * implemented here, and all shown logic lives in the static companion members.
 */
abstract class UiHelpers {
    abstract fun measureViewOffset(view: View): Int
    abstract fun getMinimumSize(): Int
    abstract fun getCurrentState(): Int
    abstract fun getScaleForIndex(i: Int): Float
    abstract fun getSecondaryMetric(): Int
    abstract fun measureLayoutOffset(layout: CoordinatorLayout): Int
    abstract fun isWithinThreshold(value: Float): Boolean
    abstract fun getMarginStart(params: ViewGroup.MarginLayoutParams): Int
    abstract fun isWithinBounds(value: Float, threshold: Float): Boolean
    abstract fun applyStartMargin(params: ViewGroup.MarginLayoutParams, margin: Int)
    abstract fun isViewAttached(view: View): Boolean
    abstract fun applyMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)
    abstract fun getMarginEnd(params: ViewGroup.MarginLayoutParams): Int
    abstract fun getPrimaryMetric(): Int
    abstract fun isViewAligned(view: View, threshold: Float): Boolean
    abstract fun getTertiaryMetric(): Int

    companion object {

        @JvmStatic
        public fun intsEqual(i: Int, i2: Int): Boolean {
            return i == i2
        }

        @JvmStatic
        public fun createSdkSpecificHelper(): SdkBehavior {
            // Each SDK level from 21 to 27 picks a behavior class and an integer argument; for
            // example SDK 25 yields LateSdkBehavior(3) and SDK 26 yields
            // IntermediateSdkBehavior(3).
            when (Build.VERSION.SDK_INT) {
                21 -> return BaseSdkBehavior(1)
                22 -> return IntermediateSdkBehavior(1)
                23 -> return BaseSdkBehavior(2)
                24 -> return IntermediateSdkBehavior(2)
                25 -> return LateSdkBehavior(3)
                26 -> return IntermediateSdkBehavior(3)
                // SDK 27 gets LateSdkBehavior(4) only when PREVIEW_SDK_INT is 0; a preview build
                // of 27 falls through to the default below.
                27 -> if (Build.VERSION.PREVIEW_SDK_INT == 0) {
                    return LateSdkBehavior(4)
                }
            }
            // Reached for SDK levels below 21, for 28 and above, and for preview builds of 27.
            return BaseSdkBehavior(4)
        }

        @JvmStatic
        public fun obtainViewModel(
            modelClass: Class<out ViewModel>,
            viewModelStoreOwner: ViewModelStoreOwner,
            factory: HiltViewModelFactory?,
            extras: CreationExtras,
            composer: Composer
        ): ViewModel {
            // The cast means callers must pass a ComposerImpl; any other Composer implementation
            // throws ClassCastException here.
            val composerImpl = composer as ComposerImpl
            // The replaceable group opened here is closed by end(false) right after the lookup, so
            // the two calls must stay paired around the ViewModel creation.
            composerImpl.startReplaceableGroup(-1566358618)
            // A null key sends createViewModelInternal down its default-key path, so repeated
            // calls with the same owner and class return the instance already held in the owner's
            // store.
            val viewModel = createViewModelInternal(
                viewModelStoreOwner,
                modelClass.kotlin,
                null,
                factory,
                extras
            )
            composerImpl.end(false)
            return viewModel
        }

        @JvmStatic
        public fun clearArrayElement(i: Int, array: Array<Any?>) {
            // Only the upper bound is checked: an index equal to or past the size leaves the array
            // untouched.
            if (i < array.size) {
                array[i] = null
            }
        }

        @JvmStatic
        public fun toModeName(i: Int): String {
            // Maps 0, 1 and 2 to fixed names and formats anything else, so toModeName(5) returns
            // "Invalid(value=5)".
            return if (intsEqual(i, 0)) {
                "Blocking"
            } else if (intsEqual(i, 1)) {
                "Optional"
            } else if (intsEqual(i, 2)) {
                "Async"
            } else {
                "Invalid(value=$i)"
            }
        }

        @JvmStatic
        public fun clampInt(value: Int, min: Int, max: Int): Int {
            // Returns value inside [min, max], max above and min below: clampInt(15, 0, 10) is 10,
            // clampInt(-3, 0, 10) is 0. If min exceeds max, a value at or above min yields max and
            // any other yields min.
            if (value >= min) {
                return if (value <= max) {
                    value
                } else {
                    max
                }
            }
            return min
        }

        @JvmStatic
        public fun failWithArgument(message: String) {
            // Always throws, so the Unit return is never produced and a call ends the caller's
            // path.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        public fun failWithState(message: String) {
            // Same pattern as failWithArgument, raising IllegalStateException instead.
            throw IllegalStateException(message)
        }

        @JvmStatic
        public fun withItemRange(anchor: AnchorInfo, info: SelectableInfo, offset: Int): AnchorInfo {
            // Takes the text direction of the bidi run at offset from the layout result and keeps
            // the anchor's selectableId, so only direction and offset differ from the input
            // anchor.
            val direction = info.textLayoutResult.bidiRunDirection(offset)
            val selectableId = anchor.selectableId
            return AnchorInfo(direction, offset, selectableId)
        }

        @JvmStatic
        public fun obtainViewModelByKClass(
            modelClass: KClass<out ViewModel>,
            viewModelStoreOwner: ViewModelStoreOwner,
            extras: CreationExtras,
            composer: Composer
        ): ViewModel {
            val composerImpl = composer as ComposerImpl
            // Same as obtainViewModel but with a null factory, so createViewModelInternal falls
            // back to the owner's default factory when the owner has one.
            composerImpl.startReplaceableGroup(1673618944)
            val viewModel = createViewModelInternal(viewModelStoreOwner, modelClass, null, null, extras)
            composerImpl.end(false)
            return viewModel
        }

        // Offsets without a set low half sort first; otherwise they are ordered by their high half as a float.
        @JvmStatic
        public fun compareOffsets(j: Long, j2: Long): Int {
            // A half counts as set when its 32 bits are not all zero; for a packOffset value the
            // low half holds y, so y = 0f is unset while -0f, whose sign bit is on, counts as set.
            val firstSet = (j and 0xffffffffL).toInt() != 0
            val secondSet = (j2 and 0xffffffffL).toInt() != 0
            if (firstSet != secondSet) {
                // When exactly one low half is set, that value compares as smaller: the result is
                // -1 if only j's is set and 1 if only j2's is.
                return if (firstSet) -1 else 1
            }
            // Otherwise the high halves are read back as floats and the sign of their difference
            // is returned: 2.5 against 1.0 gives 1, equal halves give 0, and a NaN difference
            // converts to 0.
            return Math.signum(
                Float.fromBits((j shr 32).toInt()) - Float.fromBits(
                    (j2 shr 32).toInt()
                )
            ).toInt()
        }

        @JvmStatic
        public fun initNotificationDelegation(context: Context) {
            // Only a stored true skips the work; an absent key reads as false, so a first run
            // always continues.
            if (AppStatics.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
                return
            }
            // Delegation defaults to enabled and changes only when the manifest meta-data contains
            // the key with its own value.
            var delegationEnabled = true
            try {
                val applicationContext: Context = context.getApplicationContext()
                val packageManager: PackageManager? = applicationContext.getPackageManager()
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it
                    // applicationInfo.metaData would not carry the manifest's meta-data entries.
                    val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(
                        applicationContext.getPackageName(),
                        128
                    )
                    if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey(
                            "firebase_messaging_notification_delegation_enabled"
                        )
                    ) {
                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package entry is handled like absent meta-data: delegation stays
                // enabled.
                delegationEnabled = true
            }
            // On API 29 and above the runnable receives the context, the resolved flag and a fresh
            // TaskCompletionSource, and run() executes it on the calling thread; lower levels only
            // call SupportUtils.completedTask(null).
            if (Build.VERSION.SDK_INT >= 29) {
                val completionSource = TaskCompletionSource<Void>()
                com.google.firebase.messaging.n_2(context, delegationEnabled, completionSource).run()
            } else {
                SupportUtils.completedTask(null)
            }
        }

        @JvmStatic
        public fun selectionBoundary(
            info: SelectableInfo,
            isCrossed: Boolean,
            isStartHandle: Boolean,
            boundaryFunction: BoundaryFunction
        ): AnchorInfo {
            // The boundary function receives the raw offset of the handle being resolved and
            // returns two offsets packed into one long.
            val boundary = boundaryFunction.getBoundary(
                info,
                if (isStartHandle) info.rawStartHandleOffset else info.rawEndHandleOffset
            )
            val offset: Long
            // The high half is taken when exactly one of isCrossed and isStartHandle is true: an
            // uncrossed start handle or a crossed end handle reads the high half, an uncrossed end
            // handle or a crossed start handle the low half.
            if (isCrossed xor isStartHandle) {
                offset = boundary shr 32
            } else {
                offset = 0xffffffffL and boundary
            }
            // The chosen 32 bits are narrowed to Int and turned into an anchor by the
            // SelectableInfo itself.
            return info.anchorForOffset(offset.toInt())
        }

        @JvmStatic
        public fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        public fun singletonListOf(element: Any?): List<Any?> {
            // Collections.singletonList returns a fixed one-element list; add, remove and set on
            // it throw UnsupportedOperationException.
            return Collections.singletonList(element)
        }

        @JvmStatic
        public fun createDataStore(
            name: String,
            corruptionHandler: ReplaceFileCorruptionHandler?
        ): PreferenceDataStoreDelegate {
            // Each call builds a new scope from the shared IoScheduler.instance plus a fresh job
            // from Jobs.supervisorJob(), so separate stores never share a job;
            // DataStoreLambdas.noMigrations is passed as the migrations producer.
            val ioScheduler = IoScheduler.instance
            val job = Jobs.supervisorJob()
            val scope = CoroutineScopes.create(ioScheduler + job)
            val produceMigrations = DataStoreLambdas.noMigrations
            return PreferenceDataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
        }

        @JvmStatic
        public fun cachedDatabase(
            refHolder: RefHolder,
            sqLiteDatabase: SQLiteDatabase
        ): FrameworkSQLiteDatabase {
            // The holder must contain null or a FrameworkSQLiteDatabase; any other value makes
            // this cast throw.
            var wrapped = refHolder.value as FrameworkSQLiteDatabase?
            if (wrapped != null && wrapped.delegate == sqLiteDatabase) {
                // The cached wrapper is reused only while it wraps the same SQLiteDatabase,
                // compared with ==.
                return wrapped
            }
            // A first or different database gets a new wrapper that replaces the holder's value,
            // so later calls with that database reuse it.
            wrapped = FrameworkSQLiteDatabase(sqLiteDatabase)
            refHolder.value = wrapped
            return wrapped
        }

        @JvmStatic
        public fun computeVisibleRange(
            layout: SelectionLayout,
            boundaryFunction: BoundaryFunction
        ): Selection {
            // Only a crossStatus() of 1 counts as crossed; every other value is treated as
            // uncrossed.
            val isCrossed = layout.crossStatus() == 1
            // currentInfo must be a SelectableInfo, otherwise this cast throws.
            val info = layout.currentInfo as SelectableInfo
            // The start anchor is resolved first and the end anchor second with the same crossed
            // flag; because isStartHandle differs, the two calls always read opposite halves of
            // their packed boundaries.
            return Selection(
                selectionBoundary(info, isCrossed, true, boundaryFunction),
                selectionBoundary(info, isCrossed, false, boundaryFunction),
                isCrossed
            )
        }

        @JvmStatic
        public fun resolveAnchorPosition(
            layout: SelectionLayout,
            info: SelectableInfo,
            previousAnchor: AnchorInfo
        ): AnchorInfo {
            // The handle being dragged decides which raw offset is current and which marks the
            // other end of the selection.
            val isStartHandle = layout.isStartHandle
            val rawEnd = info.rawEndHandleOffset
            val rawStart = info.rawStartHandleOffset
            val currentOffset = if (isStartHandle) rawStart else rawEnd
            val mode = LazyThreadSafetyMode.NONE
            // Both lazies use LazyThreadSafetyMode.NONE: each value is computed at most once, on
            // its first read, without locking, and only in the branches that read it.
            val currentLine = lazy(mode, LineOfOffset(info, currentOffset))
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            // The resolver receives the currentLine lazy itself, so the line lookup runs at most
            // once even when both lazies are read.
            val adjustedAnchor = lazy(mode, AnchorResolver(info, currentOffset, otherOffset, layout, currentLine))
            var anchor = previousAnchor
            // A previous anchor whose selectableId is not 1 is always replaced by the resolved
            // anchor.
            if (1L != anchor.selectableId) {
                anchor = adjustedAnchor.value as AnchorInfo
            } else {
                val previousOffset = info.rawPreviousHandleOffset
                // When the handle has not moved since the previous offset, the previous anchor is
                // returned unchanged.
                if (currentOffset != previousOffset) {
                    val layoutResult = info.textLayoutResult
                    val previousLine = layoutResult.lineForOffset(previousOffset)
                    // A move onto another line also takes the resolved anchor; only moves within
                    // the same line reach the word checks below.
                    if ((currentLine.value as Number).toInt() != previousLine) {
                        anchor = adjustedAnchor.value as AnchorInfo
                    } else {
                        val anchorOffset = anchor.offset
                        // The word boundary packs both edges of the word at the anchor into one
                        // long; the anchor offset is compared with each half.
                        val wordBoundary = layoutResult.wordBoundary(anchorOffset)
                        // The handle moved outwards: keep the adjusted anchor only while it sits on a word edge.
                        if (previousOffset == -1 || currentOffset != previousOffset &&
                            (if (isStartHandle xor (rawStart >= rawEnd && rawStart > rawEnd)) currentOffset < previousOffset else currentOffset > previousOffset)
                        ) {
                            // The direction test uses the previous offset: an uncrossed start
                            // handle moving from 10 to 7 passes because 7 < 10, an uncrossed end
                            // handle passes when current > previous, and rawStart > rawEnd flips
                            // both tests.
                            if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (0xffffffffL and wordBoundary).toInt()) {
                                anchor = info.anchorForOffset(currentOffset)
                            } else {
                                anchor = adjustedAnchor.value as AnchorInfo
                            }
                        } else {
                            // A move back towards the other handle drops word snapping and anchors
                            // at the raw current offset.
                            anchor = info.anchorForOffset(currentOffset)
                        }
                    }
                }
            }
            return anchor
        }

        // Packs two floats into one long: x in the high half, y in the low half.
        @JvmStatic
        public fun packOffset(x: Float, y: Float): Long {
            // toRawBits keeps NaN payloads and the sign of -0f, so Float.fromBits on a half gives
            // back exactly the packed bits.
            val xBits = x.toRawBits().toLong()
            // y's bits are masked to 32 because a negative Int sign-extends when widened; for
            // packOffset(1f, -1f) the unmasked value would fill the high half with ones and lose
            // x.
            return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        @JvmStatic
        public fun finishList(builder: ListBuilder<*>): ListBuilder<*> {
            // checkIsMutable runs before the read-only flag is set, so the builder must still be
            // writable when it is finished.
            builder.checkIsMutable()
            builder.isReadOnly = true
            // An empty builder is swapped for the shared ListBuilder.Empty; a non-empty one is
            // returned itself, now read-only.
            return if (builder.length <= 0) ListBuilder.Empty else builder
        }

        // Deletes everything below the directory, keeping the first failure and rethrowing it at the end.
        @JvmStatic
        public fun deleteContents(fileSystem: FileSystem, directory: Path) {
            val children: List<Path>
            // A directory that does not exist ends the call quietly through the
            // FileNotFoundException from list; this also holds inside recursive calls for
            // subdirectories that vanished.
            try {
                children = fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstError: IOException? = null
            // Each child is attempted even after a failure, so one bad entry does not stop
            // deletion of its siblings.
            for (child in children) {
                try {
                    if (fileSystem.metadata(child).isDirectory) {
                        // Subdirectories are emptied depth first before their own delete; if the
                        // recursive call throws an IOException, that subdirectory's delete is
                        // skipped and the error is recorded at this level.
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    if (firstError == null) {
                        firstError = e
                    }
                }
            }
            if (firstError != null) {
                throw firstError
            }
        }

        @JvmStatic
        public fun createViewModelInternal(
            owner: ViewModelStoreOwner,
            modelClass: KClass<out ViewModel>,
            key: String?,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras
        ): ViewModel {
            val provider: ViewModelProvider
            // An explicit factory takes precedence and is used with the caller's extras.
            if (factory != null) {
                provider = ViewModelProvider(owner.viewModelStore, factory, extras)
            } else {
                val hasDefaults = owner is HasDefaultViewModelProviderFactory
                if (hasDefaults) {
                    // Otherwise an owner implementing HasDefaultViewModelProviderFactory supplies
                    // its own default factory, still paired with the caller's extras.
                    provider = ViewModelProvider(
                        owner.viewModelStore,
                        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
                        extras
                    )
                } else {
                    // In this branch hasDefaults is false, so both conditionals resolve to
                    // DefaultViewModelFactory.instance and CreationExtras.Empty.
                    val defaultFactory = if (hasDefaults) {
                        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                    } else {
                        DefaultViewModelFactory.instance
                    }
                    val defaultExtras = if (hasDefaults) {
                        (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    provider = ViewModelProvider(owner.viewModelStore, defaultFactory, defaultExtras)
                }
            }
            if (key != null) {
                // A supplied key is used as given, letting one owner hold several instances of one
                // class under different keys.
                return provider[key, modelClass]
            }
            // Without a key the class's qualified name forms the default key; local and anonymous
            // classes have none and are rejected.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // For a class a.b.Vm the key becomes
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Vm", so every keyless request
            // for that class from one owner returns the same stored instance.
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass]
        }

        /**
         * Returns activityViewModelFactory's result typed as the base ViewModelProvider.Factory.
         */
        @JvmStatic
        fun createActivityViewModelProvider(
            activity: ComponentActivity,
            delegateFactory: ViewModelProvider.Factory
        ): ViewModelProvider.Factory = activityViewModelFactory(activity, delegateFactory)

        /**
         * Returns fragmentViewModelFactory's result typed as the base ViewModelProvider.Factory.
         */
        @JvmStatic
        fun createFragmentViewModelProvider(
            fragment: Fragment,
            delegateFactory: ViewModelProvider.Factory
        ): ViewModelProvider.Factory = fragmentViewModelFactory(fragment, delegateFactory)

        @JvmStatic
        public fun activityViewModelFactory(
            activity: ComponentActivity,
            delegateFactory: ViewModelProvider.Factory
        ): HiltViewModelFactory {
            // The activity's entry point must be the activity component type; otherwise the cast
            // throws.
            val component = SharedComponents.entryPoint(ActivityEntryPoint::class.java, activity) as ActivityComponent
            // The keys, the retained component and the singleton component all come from this one
            // activity component, and delegateFactory is passed through unchanged.
            val viewModelKeys = component.getViewModelKeys()
            val retainedComponent = component.activityRetainedComponent
            val singletonComponent = component.singletonComponent
            val componentBuilder = ViewModelComponentBuilder(singletonComponent, retainedComponent)
            return HiltViewModelFactory(viewModelKeys, delegateFactory, componentBuilder)
        }

        @JvmStatic
        public fun fragmentViewModelFactory(
            fragment: Fragment,
            delegateFactory: ViewModelProvider.Factory
        ): HiltViewModelFactory {
            // A fragment resolves through its fragment component's activityComponent; from there
            // the construction matches activityViewModelFactory step for step.
            val component = (SharedComponents.entryPoint(FragmentEntryPoint::class.java, fragment) as FragmentComponent).activityComponent
            val viewModelKeys = component.getViewModelKeys()
            val retainedComponent = component.activityRetainedComponent
            val singletonComponent = component.singletonComponent
            val componentBuilder = ViewModelComponentBuilder(singletonComponent, retainedComponent)
            return HiltViewModelFactory(viewModelKeys, delegateFactory, componentBuilder)
        }

        @JvmStatic
        public fun RecurringOrdersContent(
            uiState: OrdersUiState,
            getUserDetails: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            // endRestartGroup at the bottom closes this group on both the skip and the run paths,
            // so the two calls must stay paired.
            composerImpl.startRestartGroup(-262916119)
            var dirty: Int
            // Each parameter owns a three-bit slot of changed starting at bit 1; when the caller
            // left uiState's bits 1 and 2 clear, the composer is asked and 4 or 2 is ORed in, with
            // bit 3 choosing changedInstance over changed.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.changed(uiState) else composerImpl.changedInstance(uiState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // getUserDetails' slot starts at bit 4, so its answers are 32 or 16.
                dirty = dirty or (if (composerImpl.changedInstance(getUserDetails)) 32 else 16)
            }
            // 0x13 keeps bit 0 plus the lowest bit of each slot; equality with 18 = 2 + 16 means
            // both slots hold their unchanged value and bit 0 is clear, and only then, while the
            // composer is skipping, is the body skipped.
            if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-571650619)
                val initiallyVisible = false
                composerImpl.end(false)
                // The Context from LocalContext is walked up to an activity, which must be a
                // BaseActivity or the cast throws.
                val activity = SupportUtils.findActivity(composerImpl.consume(LocalContext) as Context) as BaseActivity
                composerImpl.startReplaceGroup(2127937676)
                // rememberedValue hands back slots in order, so the launcher, dialog flag, effect,
                // launched block, two toggles and action must keep this sequence; reordering them
                // would give each read another step's stored value.
                var saveable = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (saveable == empty) {
                    // The launcher is created on the first composition only and never rebuilt,
                    // even if the activity instance later changes.
                    saveable = ActivityLauncher(activity)
                    composerImpl.updateRememberedValue(saveable)
                }
                val activityLauncher = saveable as ActivityLauncher
                saveable = GroupHelpers.nextRememberedValue(composerImpl, false, 2127939974)
                if (saveable == empty) {
                    // dialogVisible starts false and is shared by the two toggles and the item
                    // action below.
                    saveable = RuntimeFunctions.mutableStateOf(initiallyVisible)
                    composerImpl.updateRememberedValue(saveable)
                }
                val dialogVisible = saveable as MutableState
                composerImpl.end(false)
                composerImpl.startReplaceGroup(2127941894)
                val uiStateBits = dirty and 0xe
                // The effect is rebuilt when uiState's slot reads 4, or when bit 3 asked for
                // identity comparison and the instance differs.
                val uiStateChanged = uiStateBits == 4 || ((dirty and 8) != 0 && composerImpl.changedInstance(uiState))
                var effectValue = composerImpl.rememberedValue()
                if (uiStateChanged || effectValue == empty) {
                    effectValue = UiStateEffect(uiState, 4)
                    composerImpl.updateRememberedValue(effectValue)
                }
                val uiStateEffect = effectValue as Function2<*, *, *>
                composerImpl.end(false)
                DialogComposables.runEffect(uiStateEffect, composerImpl, 0)
                composerImpl.startReplaceGroup(2127946848)
                saveable = composerImpl.rememberedValue()
                if (saveable == empty) {
                    saveable = LaunchedBlock(2, null)
                    composerImpl.updateRememberedValue(saveable)
                }
                val launchedBlock = saveable as Function2<*, *, *>
                composerImpl.end(false)
                // The key passed is Unit, which never changes between compositions, and the block
                // itself is remembered once.
                Effects.launchedEffect(composerImpl, Unit, launchedBlock)
                composerImpl.startReplaceGroup(2127949947)
                saveable = composerImpl.rememberedValue()
                if (saveable == empty) {
                    // Both toggles wrap the same dialogVisible state and differ only in their
                    // integer argument; having no change check, each is created once.
                    saveable = StateToggle(dialogVisible, 4)
                    composerImpl.updateRememberedValue(saveable)
                }
                val onDismiss = saveable as Function0<*>
                saveable = GroupHelpers.nextRememberedValue(composerImpl, false, 2127951395)
                if (saveable == empty) {
                    saveable = StateToggle(dialogVisible, 5)
                    composerImpl.updateRememberedValue(saveable)
                }
                val onConfirm = saveable as Function0<*>
                composerImpl.end(false)
                ConfirmDialogSection.show(null, onDismiss, onConfirm, composerImpl, 432)
                composerImpl.startReplaceGroup(2127955891)
                // The action is rebuilt when the activity or launcher instance differs or when
                // getUserDetails' slot reads 32.
                val actionChanged = composerImpl.changedInstance(activity) or ((dirty and 0x70) == 32) or composerImpl.changedInstance(activityLauncher)
                var actionValue = composerImpl.rememberedValue()
                if (actionChanged || actionValue == empty) {
                    val action = ActivityAction(activity, activityLauncher, getUserDetails, dialogVisible, 0)
                    composerImpl.updateRememberedValue(action)
                    actionValue = action
                }
                val onItemAction = actionValue as Function1<*, *>
                composerImpl.end(false)
                // uiStateBits forwards uiState's slot bits, so the list receives the change
                // information already gathered here.
                RecurringOrdersList.show(uiState, onItemAction, composerImpl, uiStateBits)
            }
            // A non-null scope gets a restarter holding the original arguments and the caller's
            // changed mask, not the computed dirty value.
            val scope = composerImpl.endRestartGroup()
            scope?.block = ContentRestarter(uiState, changed, 2, getUserDetails)
        }

        /**
         * The order screen of the products screen's kind 0: its [title] and [subtitle] over the
         * order that [order] gives.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun orderScreen(
            title: String, subtitle: String, order: kotlin.Function0<*>, storeViewModel: app.home.StoreViewModel,
            viewModel: MarketplaceViewModel, navController: NavController, parentNavController: NavController,
            composer: Composer, changed: Int
        ) {
            // Only title and subtitle are laid out, one above the other; the remaining parameters
            // are accepted but not read.
            val content: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.layout.Column {
                    androidx.compose.material3.Text(title)
                    androidx.compose.material3.Text(subtitle)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        @JvmStatic
        public fun SectionHeader(score: Function0<*>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-555830836)
            // Folds score's change bits and skips when (dirty and 3) equals 2, meaning its slot is
            // unchanged and bit 0 is clear, while the composer is skipping.
            if (((if ((changed and 6) == 0) (if (composerImpl.changedInstance(score)) 4 else 2) or changed else changed) and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The score lambda is invoked on every run of the body, so a score of 85 renders
                // "85/100".
                val scoreText = "${score.invoke()}/100"
                // Typography and color come from composition locals, so a different theme above
                // this call changes the text's style and tint.
                val textStyle = (composerImpl.consume(TypographyLocals.localTypography) as AppTypography).bodyMedium
                val textColor = (composerImpl.consume(ColorSchemeLocals.localColorScheme) as AppColorScheme).tertiary
                Texts.text(
                    scoreText,
                    androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    48,
                    0,
                    65016
                )
            }
            val scope = composerImpl.endRestartGroup()
            // The restarter keeps score and the caller's original changed value for later
            // recomposition.
            scope?.block = ScoreRestarter(score, changed, 5)
        }

        @JvmStatic
        public fun DialogHelper(
            isLoading: Function0<*>,
            productReview: ProductReview,
            onSubmit: Function2<*, *, *>,
            onClose: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(911778664)
            var dirty: Int
            // Four parameters fill slots at bits 1, 4, 7 and 10; each unresolved slot is answered
            // with changedInstance, giving 4/2, 32/16, 256/128 and 2048/1024.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(isLoading)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(productReview)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSubmit)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClose)) 2048 else 1024)
            }
            // 0x493 masks bit 0 and each slot's lowest bit; 1170 = 2 + 16 + 128 + 1024 means all
            // four slots are unchanged.
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(-1039183275)
                var saveable = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (saveable == empty) {
                    // The rating and text states are seeded from productReview only when first
                    // remembered; a later productReview does not reset them because these slots
                    // have no change check.
                    saveable = RuntimeFunctions.mutableIntStateOf(productReview.rating)
                    composerImpl.updateRememberedValue(saveable)
                }
                val rating = saveable as MutableIntState
                saveable = GroupHelpers.nextRememberedValue(composerImpl, false, -1039180973)
                if (saveable == empty) {
                    saveable = RuntimeFunctions.mutableStateOf(productReview.content)
                    composerImpl.updateRememberedValue(saveable)
                }
                val content = saveable as MutableState
                composerImpl.end(false)
                // The submit and content lambdas below capture the same rating and content states,
                // so both observe the same values.
                val alignment = Alignments.start
                // ((dirty shl 18) and 0x380000) moves isLoading's slot from bits 1-3 to bits
                // 19-21, the slot of the dialog's seventh argument, where isLoading is passed.
                DialogComposables.dialog(
                    androidx.compose.foundation.layout.a_2.j(EmptyModifier.instance, 8f),
                    0.0f,
                    false,
                    (composerImpl.consume(ColorSchemeLocals.localColorScheme) as AppColorScheme).background,
                    alignment,
                    null,
                    isLoading,
                    ComposableLambdas.remember(-1195576996, SubmitAction(onSubmit, rating, content, 7), composerImpl),
                    null,
                    ComposableLambdas.remember(1751256730, CloseButton(9, onClose), composerImpl),
                    ComposableLambdas.remember(-768698724, DialogContentLambda(productReview, rating, content, 16), composerImpl),
                    composerImpl,
                    ((dirty shl 18) and 0x380000) or 0x30c06006,
                    6,
                    294
                )
            }
            val scope = composerImpl.endRestartGroup()
            // The restarter holds the four inputs and the caller's original changed mask.
            scope?.block = DialogRestarter(isLoading, productReview, onSubmit, onClose, changed)
        }

        @JvmStatic
        public fun DialogBottomBinding(
            enabled: Boolean,
            initialText: String,
            onConfirm: Function1<*, *>,
            onDismiss: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-679349052)
            var dirty: Int
            // enabled and initialText are compared with changed, while the two callbacks are
            // compared with changedInstance.
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(initialText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onConfirm)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024)
            }
            // Skips under the same rule as DialogHelper: all four slots at their unchanged value
            // and bit 0 clear.
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(1853347947)
                var saveable = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (saveable == empty) {
                    // text is seeded from initialText once; a new initialText on recomposition
                    // does not overwrite the remembered text.
                    saveable = RuntimeFunctions.mutableStateOf(initialText)
                    composerImpl.updateRememberedValue(saveable)
                }
                val text = saveable as MutableState
                saveable = GroupHelpers.nextRememberedValue(composerImpl, false, 1853360818)
                if (saveable == empty) {
                    // The defaults provider is created once and passed as the sheet's seventh
                    // argument.
                    saveable = DefaultsProvider(8)
                    composerImpl.updateRememberedValue(saveable)
                }
                val defaults = saveable as Function0<*>
                composerImpl.end(false)
                // ((dirty shl 6) and 0x70000) moves onDismiss's slot from bits 10-12 to bits
                // 16-18, the slot of the sheet's sixth argument, where onDismiss is passed.
                DialogComposables.sheet(
                    null,
                    0.0f,
                    false,
                    false,
                    null,
                    onDismiss,
                    defaults,
                    ComposableLambdas.remember(1188697180, DialogButtons(0, onDismiss, enabled), composerImpl),
                    ComposableLambdas.remember(-114585045, DialogBody(enabled, onConfirm, text, 0), composerImpl),
                    composerImpl,
                    ((dirty shl 6) and 0x70000) or 0x6d80000
                )
            }
            val scope = composerImpl.endRestartGroup()
            scope?.block = EditDialogRestarter(enabled, initialText, onConfirm, onDismiss, changed)
        }

        @JvmStatic
        public fun ListLambda(
            modifier: Modifier,
            rating: Double,
            numStars: Int,
            stepSize: Float,
            color: Long,
            onRatingChanged: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1386248797)
            var dirty: Int
            if ((changed and 6) == 0) {
                // modifier and rating are checked with changed and onRatingChanged with
                // changedInstance; the slots of numStars, stepSize and color come from the
                // constant 0x6d80 rather than the composer.
                dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(rating)) 32 else 16) else dirty) or 0x6d80
            if ((changed and 0x30000) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changedInstance(onRatingChanged)) 131072 else 65536)
            }
            var currentNumStars = numStars
            var currentStepSize = stepSize
            var currentColor = color
            // 0x12493 covers bit 0 and the lowest bit of six slots; 74898 = 2 + 16 + 128 + 1024 +
            // 8192 + 65536, so every slot must read unchanged for the skip.
            if ((0x12493 and dirty2) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                currentColor = AppColors.starColor
                val empty = ComposerDefaults.empty
                composerImpl.startReplaceGroup(-1717231557)
                // The factory is rebuilt whenever any listed slot holds its changed value, for
                // example rating's slot reading 32 or onRatingChanged's reading 131072.
                val invalid = ((dirty2 and 0x70) == 32) or
                    (((dirty2 and 0x1c00) == 2048) or ((dirty2 and 0x380) == 256) or ((0xe000 and dirty2) == 16384)) or
                    ((0x70000 and dirty2) == 131072)
                var saveable = composerImpl.rememberedValue()
                if (invalid || saveable == empty) {
                    saveable = RatingViewFactory(1.0f, 5, currentColor, rating, onRatingChanged)
                    composerImpl.updateRememberedValue(saveable)
                }
                val viewFactory = saveable as Function1<*, *>
                composerImpl.end(false)
                // (dirty2 shl 3) and 0x70 moves modifier's slot from bits 1-3 to bits 4-6,
                // matching modifier's place as the call's second argument.
                androidx.compose.ui.viewinterop.c_2.a(viewFactory, modifier, null, composerImpl, (dirty2 shl 3) and 0x70, 4)
                // After a full run the restarter receives 5, 1.0 and AppColors.starColor; after a
                // skip it receives the caller's numStars, stepSize and color.
                currentNumStars = 5
                currentStepSize = 1.0f
            }
            val scope = composerImpl.endRestartGroup()
            scope?.block = RatingViewRestarter(modifier, rating, currentNumStars, currentStepSize, currentColor, onRatingChanged as (Any?) -> Any?, changed)
        }

        @JvmStatic
        public fun PaymentDialogBinding(
            tab: String,
            orderTab: String,
            cartOrder: Function0<*>,
            viewModel: TabsViewModel,
            mpViewModel: MarketplaceViewModel,
            rootNavController: NavController,
            innerNavController: NavController,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1691994256)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(tab)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(orderTab)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(cartOrder)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(viewModel)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // When the caller sets bit 15, the top bit of mpViewModel's slot, identity
                // comparison is used; otherwise changed compares by value.
                dirty = dirty or (if (if ((changed and 0x8000) == 0) composerImpl.changed(mpViewModel) else composerImpl.changedInstance(mpViewModel)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(rootNavController)) 131072 else 65536)
            }
            // innerNavController's slot starts at bit 19, giving 1048576 or 524288.
            val dirty2 = if ((0x180000 and changed) == 0) dirty or (if (composerImpl.changedInstance(innerNavController)) 1048576 else 524288) else dirty
            // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, all seven slots at their
            // unchanged value, with bit 0 required clear by the 0x92493 mask.
            if ((0x92493 and dirty2) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                composerImpl.startReplaceGroup(-935194540)
                // The graph builder is rebuilt when viewModel, either NavController or mpViewModel
                // changes, or when orderTab's or cartOrder's slot reports a change; tab is not
                // part of this check.
                val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(rootNavController) or
                    ((0xe000 and dirty2) == 16384 || (dirty2 and 0x8000) != 0 && composerImpl.changedInstance(mpViewModel)) or
                    ((dirty2 and 0x70) == 32) or ((dirty2 and 0x380) == 256) or composerImpl.changedInstance(innerNavController)
                var saveable = composerImpl.rememberedValue()
                if (invalid || saveable == ComposerDefaults.empty) {
                    val graphBuilder = TabsGraphBuilder(viewModel, rootNavController, mpViewModel, orderTab, cartOrder, innerNavController, 1)
                    composerImpl.updateRememberedValue(graphBuilder)
                    saveable = graphBuilder
                }
                val buildGraph = saveable as Function1<*, *>
                composerImpl.end(false)
                // (dirty2 shr 18) and 0xe brings innerNavController's slot from bits 19-21 down to
                // bits 1-3, and (dirty2 shl 3) and 0x70 moves tab's slot to bits 4-6, matching
                // their first and second positions in this call.
                NavHosts.navHost(
                    innerNavController,
                    tab,
                    fillMaxSize,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    buildGraph,
                    composerImpl,
                    ((dirty2 shr 18) and 0xe) or 0x180 or ((dirty2 shl 3) and 0x70),
                    0,
                    1016
                )
            }
            val scope = composerImpl.endRestartGroup()
            scope?.block = TabsRestarter(tab, orderTab, cartOrder, viewModel, mpViewModel, rootNavController, innerNavController, changed)
        }

        @JvmStatic
        public fun ReviewCard(review: ProductReview, onClick: Function1<*, *>, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1596742553)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changedInstance(review)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Skips when review's and onClick's slots read 2 and 16 with bit 0 clear, the same
            // rule as RecurringOrdersContent.
            if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16) else dirty) and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The card content receives review.product, review and onClick; the card uses
                // Colors.cardColor and 8 on every side of its Padding.
                val product = review.product
                val containerColor = Colors.cardColor
                val corner = 8f
                SharedComponents.card(
                    null,
                    0.0f,
                    containerColor,
                    Padding(corner, corner, corner, corner),
                    null,
                    0.0f,
                    null,
                    null,
                    true,
                    false,
                    false,
                    null,
                    null,
                    ComposableLambdas.remember(-175955878, ReviewCardContent(product, review, onClick, 1), composerImpl),
                    composerImpl,
                    100663680,
                    3072,
                    7923
                )
            }
            val scope = composerImpl.endRestartGroup()
            // The restarter keeps review, onClick and the caller's original changed mask.
            scope?.block = ContentRestarter(review, changed, 16, onClick)
        }

        /** [RatingStars] with its defaults: five stars of 28 in [color], no value shown. */
        @androidx.compose.runtime.Composable
        fun RatingStars(rating: Double, color: Long) =
            RatingStars(EmptyModifier.instance, rating, 5, color, false, 0L, 28f, androidx.compose.runtime.currentComposer, 0, 0x10)

        @JvmStatic
        public fun RatingStars(
            modifier: Modifier,
            rating: Double,
            maxStars: Int,
            color: Long,
            showValue: Boolean,
            textColor: Long,
            size: Float,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1691769998)
            // modifier's slot is forced with 6 instead of being asked from the composer.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(rating)) 32 else 16)
            }
            var dirty2 = dirty or 0x180
            // defaults bit 8 marks color as defaulted and bit 0x10 showValue; a defaulted slot
            // gets fixed bits instead of a composer check, and the body later substitutes
            // AppColors.starColor or false.
            val colorDefault = defaults and 8
            if (colorDefault != 0) {
                dirty2 = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changed(color)) 2048 else 1024)
            }
            val showValueDefault = defaults and 0x10
            if (showValueDefault != 0) {
                dirty2 = dirty2 or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changed(showValue)) 16384 else 8192)
            }
            // The textColor and size slots are likewise fixed, here by 0x1b0000.
            val dirty3 = dirty2 or 0x1b0000
            var currentModifier: Modifier
            var currentMaxStars = maxStars
            var currentColor = color
            var currentShowValue = showValue
            var currentTextColor = textColor
            var currentSize = size
            // Skips under the seven-slot rule used by PaymentDialogBinding: mask 0x92493 must
            // yield 599186.
            if ((0x92493 and dirty3) == 599186 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val emptyModifier = EmptyModifier.instance
                currentColor = if (colorDefault != 0) AppColors.starColor else currentColor
                if (showValueDefault != 0) {
                    currentShowValue = false
                }
                currentTextColor = Colors.black
                // Star counts use a fixed total of five: for 3.5, floor gives 3 full stars, the
                // fraction adds one half star and 5 - ceil(3.5) gives 1 outline; for 4.0, 4 full
                // stars, no half and 1 outline.
                val fullStars = Math.floor(rating).toInt()
                currentSize = 28f
                // A rating above 5 makes emptyStars negative, and the outline loop then runs zero
                // times.
                val emptyStars = (5 - Math.ceil(rating)).toInt()
                // A zero remainder marks a whole rating; NaN fails this test and so draws a half
                // star, while its full and empty counts convert to 0.
                val isWhole = (rating % 1).equals(0.0)
                val verticalAlignment = Alignments.centerVertically
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composerImpl, emptyModifier)
                val nodeFactory = UiNodeAccessors.nodeFactory
                // The Row node is created only while inserting and reused otherwise; end(true)
                // after the value text closes it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.updateNode(composerImpl, measurePolicy, UiNodeAccessors.setMeasurePolicy)
                RuntimeFunctions.updateNode(composerImpl, localMap, UiNodeAccessors.setCompositionLocalMap)
                val setKeyHash = UiNodeAccessors.setCompositeKeyHash
                // The compound key hash is pushed to the node on insertion or when the stored
                // value differs from the current hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(composerImpl, materialized, UiNodeAccessors.setModifier)
                composerImpl.startReplaceGroup(1531398801)
                for (index in 0 until fullStars) {
                    // Each icon vector is built once, on the first call that needs it, then read
                    // from its static holder by every later star and every other RatingStars call.
                    var star = StarIconHolder.cached
                    if (star == null) {
                        val builder = ImageVectorBuilder("Outlined.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(Colors.black)
                        val path = PathBuilder()
                        path.moveTo(12.0f, 17.27f)
                        path.lineTo(18.18f, 21.0f)
                        path.lineToRelative(-1.64f, -7.03f)
                        path.lineTo(22.0f, 9.24f)
                        path.lineToRelative(-7.19f, -0.61f)
                        path.lineTo(12.0f, 2.0f)
                        path.lineTo(9.19f, 8.63f)
                        path.lineTo(2.0f, 9.24f)
                        path.lineToRelative(5.46f, 4.73f)
                        path.lineTo(5.82f, 21.0f)
                        path.lineTo(12.0f, 17.27f)
                        val nodes = path.nodes
                        nodes.add(PathNode.close)
                        ImageVectorBuilder.addPath(builder, nodes, fill)
                        star = builder.build()
                        StarIconHolder.cached = star
                    }
                    // All three icon kinds receive the same currentSize value and currentColor.
                    IconComposables.icon(
                        star!!,
                        androidx.compose.foundation.layout.c_2.i(emptyModifier, currentSize),
                        currentColor,
                        composerImpl,
                        (dirty3 and 0x1c00) or 0x30
                    )
                }
                // currentModifier is the empty modifier from here on, so the half star, the
                // outlines and the spacer build on the same base.
                currentModifier = emptyModifier
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1531406877)
                // At most one half star is drawn, and only for non-whole ratings.
                if (!isWhole) {
                    var halfStar = AppStatics.starHalf
                    if (halfStar == null) {
                        val builder = ImageVectorBuilder("AutoMirrored.Outlined.StarHalf", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val fill = SolidColor(Colors.black)
                        val path = PathBuilder()
                        path.moveTo(22.0f, 9.24f)
                        path.lineToRelative(-7.19f, -0.62f)
                        path.lineTo(12.0f, 2.0f)
                        path.lineTo(9.19f, 8.63f)
                        path.lineTo(2.0f, 9.24f)
                        path.lineToRelative(5.46f, 4.73f)
                        path.lineTo(5.82f, 21.0f)
                        path.lineTo(12.0f, 17.27f)
                        path.lineTo(18.18f, 21.0f)
                        path.lineToRelative(-1.63f, -7.03f)
                        path.lineTo(22.0f, 9.24f)
                        val nodes = path.nodes
                        val close = PathNode.close
                        nodes.add(close)
                        path.moveTo(12.0f, 15.4f)
                        nodes.add(VerticalTo(6.1f))
                        path.lineToRelative(1.71f, 4.04f)
                        path.lineToRelative(4.38f, 0.38f)
                        path.lineToRelative(-3.32f, 2.88f)
                        path.lineToRelative(1.0f, 4.28f)
                        path.lineTo(12.0f, 15.4f)
                        nodes.add(close)
                        ImageVectorBuilder.addPath(builder, nodes, fill)
                        halfStar = builder.build()
                        AppStatics.starHalf = halfStar
                    }
                    IconComposables.icon(
                        halfStar!!,
                        androidx.compose.foundation.layout.c_2.i(currentModifier, currentSize),
                        currentColor,
                        composerImpl,
                        (dirty3 and 0x1c00) or 0x30
                    )
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1531415322)
                for (index in 0 until emptyStars) {
                    var outline = StarOutlineHolder.cached
                    if (outline == null) {
                        val builder = ImageVectorBuilder("Outlined.StarOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(Colors.black)
                        val path = PathBuilder()
                        path.moveTo(22.0f, 9.24f)
                        path.lineToRelative(-7.19f, -0.62f)
                        path.lineTo(12.0f, 2.0f)
                        path.lineTo(9.19f, 8.63f)
                        path.lineTo(2.0f, 9.24f)
                        path.lineToRelative(5.46f, 4.73f)
                        path.lineTo(5.82f, 21.0f)
                        path.lineTo(12.0f, 17.27f)
                        path.lineTo(18.18f, 21.0f)
                        path.lineToRelative(-1.63f, -7.03f)
                        path.lineTo(22.0f, 9.24f)
                        val nodes = path.nodes
                        val close = PathNode.close
                        nodes.add(close)
                        path.moveTo(12.0f, 15.4f)
                        path.lineToRelative(-3.76f, 2.27f)
                        path.lineToRelative(1.0f, -4.28f)
                        path.lineToRelative(-3.32f, -2.88f)
                        path.lineToRelative(4.38f, -0.38f)
                        path.lineTo(12.0f, 6.1f)
                        path.lineToRelative(1.71f, 4.04f)
                        path.lineToRelative(4.38f, 0.38f)
                        path.lineToRelative(-3.32f, 2.88f)
                        path.lineToRelative(1.0f, 4.28f)
                        path.lineTo(12.0f, 15.4f)
                        nodes.add(close)
                        ImageVectorBuilder.addPath(builder, nodes, fill)
                        outline = builder.build()
                        StarOutlineHolder.cached = outline
                    }
                    IconComposables.icon(
                        outline!!,
                        androidx.compose.foundation.layout.c_2.i(currentModifier, currentSize),
                        currentColor,
                        composerImpl,
                        (dirty3 and 0x1c00) or 0x30
                    )
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1531423595)
                // The numeric value is shown only when showValue is true; with defaults bit 0x10
                // set it is forced to false.
                if (currentShowValue) {
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.l(currentModifier, 8f))
                    // (dirty3 shr 9) and 0x380 moves textColor's slot from bits 16-18 to bits 7-9,
                    // the slot of the call's third argument, where currentTextColor is passed.
                    Texts.text(
                        rating.toString(),
                        null,
                        currentTextColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        (dirty3 shr 9) and 0x380,
                        0,
                        131066
                    )
                }
                composerImpl.end(false)
                // end(true) closes the Row node opened by startReusableNode, after the inner
                // replace groups have been closed with end(false).
                composerImpl.end(true)
                currentMaxStars = 5
            }
            val scope = composerImpl.endRestartGroup()
            // After a full run the restarter receives the substituted values (empty modifier, five
            // stars, resolved color, black text, 28f); after a skip it receives the caller's
            // values, plus the original changed and defaults in both cases.
            scope?.block = RatingStarsRestarter(
                currentModifier,
                rating,
                currentMaxStars,
                currentColor,
                currentShowValue,
                currentTextColor,
                currentSize,
                changed,
                defaults
            )
        }

        @JvmStatic
        public fun PaymentActionLambda(
            message: String,
            onPrimaryAction: Function0<*>,
            onSecondaryAction: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1459494293)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.changed(message)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onPrimaryAction)) 32 else 16)
            }
            // Skips when all three slots read unchanged: 146 = 2 + 16 + 128, with bit 0 clear.
            if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onSecondaryAction)) 256 else 128) else dirty) and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val emptyModifier = EmptyModifier.instance
                val boxModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.c,
                    0.0f,
                    0.0f,
                    0.0f,
                    32f,
                    7
                )
                // The Box node follows the same steps as the Row in RatingStars: reusable node,
                // measure policy, locals, key hash and modifier, closed later by end(true).
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
                val nodeFactory = UiNodeAccessors.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.updateNode(composerImpl, measurePolicy, UiNodeAccessors.setMeasurePolicy)
                RuntimeFunctions.updateNode(composerImpl, localMap, UiNodeAccessors.setCompositionLocalMap)
                val setKeyHash = UiNodeAccessors.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(composerImpl, materialized, UiNodeAccessors.setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val containerColor = Colors.cardColor
                val horizontalAlignment = Alignments.centerHorizontally
                val spacing = 16f
                val contentPadding = Padding(spacing, spacing, spacing, spacing)
                // The panel's content lambda captures the message and both actions, and its
                // modifier is built from the box scope value with Alignments.bottomCenter.
                SharedComponents.panel(
                    boxScope.a(emptyModifier, Alignments.bottomCenter),
                    spacing,
                    containerColor,
                    contentPadding,
                    8f,
                    null,
                    true,
                    horizontalAlignment,
                    false,
                    false,
                    null,
                    ComposableLambdas.remember(-1765458662, DialogContentLambda(message, onPrimaryAction, onSecondaryAction, 3), composerImpl),
                    composerImpl,
                    14180784,
                    48,
                    1824
                )
                // Closes the Box node opened above; the restart group is closed afterwards on both
                // paths.
                composerImpl.end(true)
            }
            val scope = composerImpl.endRestartGroup()
            // The restarter keeps the three inputs and the caller's original changed mask.
            scope?.block = ActionRestarter(message, onPrimaryAction, onSecondaryAction, changed, 0)
        }
    }
}
