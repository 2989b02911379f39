/*
 * Displays an asynchronously loaded image in Compose. AsyncImage turns the state's model into an
 * ImageRequest that carries a size resolver, passes it to rememberAsyncImagePainter, and hands the
 * resulting painter to DrawImage, which emits one layout node that draws it.
 * rememberAsyncImagePainter checks the request with validateRequest, keeps one AsyncImagePainter
 * across recompositions and pushes the current request, loader and display options into it on
 * every pass. rememberImageLoader takes a loader from a composition local, or else from the shared
 * ImageLoaders.instance, which it creates once under a lock. Both composables compute change flags
 * so they can skip when no argument changed, and each registers a block that replays it with the
 * same arguments.
 */
package app.painter

import android.content.Context
import android.os.Trace
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.C_2
import callbacks.DescriptionSetter
import coil.compose.ContentPainterElement
import drawing.Painter
import factories.FactoryWrapper
import graphics.ColorFilter
import graphics.CompositeHashHelper
import graphics.ImageBitmap
import kotlin.jvm.functions.Function1
import layout.ContentScale
import layout.ContentScales
import app.imageloader.ImageLoader
import loader.ImageLoaders
import node.UiNodeCompanion
import platform.InspectionLocals
import request.ImageRequest
import request.ImageRequestBuilder
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.CompositionLocal
import runtime.Updater
import semantics.SemanticsModifiers
import singleton.ImageLoaderCreator
import image.size.SizeResolver
import strings.StringConcat
import ui.Alignment
import ui.ComposedModifiers
import ui.Modifier
import vector.ImageVector

@JvmField
val defaultModelDelegate: ModelDelegate = ModelDelegate()

fun AsyncImage(
  state: AsyncImageState,
  contentDescription: String?,
  modifier: Modifier,
  transform: Function1<*, *>,
  onState: Function1<*, *>?,
  alignment: Alignment,
  contentScale: ContentScale,
  alpha: Float,
  colorFilter: ColorFilter?,
  filterQuality: Int,
  clipToBounds: Boolean,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  // Each argument gets a three-bit slot in changed and dirty. When the caller left a slot at zero,
  // the composer is asked directly and writes 4 if the value changed and 2 if it did not, so an
  // unchanged state puts 2 in the lowest slot. clipToBounds goes into dirty1 because ten slots
  // fill the first Int.
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(-421592773)
  // Bit flags marking which arguments changed since the last composition.
  var dirty: Int
  if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changed(state)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changed(contentDescription)) 32 else 16)
  }
  if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
  }
  if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(transform)) 2048 else 1024)
  }
  if ((changed and 0xe000) == 0) {
    dirty = dirty or (if (composerImpl.changedInstance(onState)) 16384 else 8192)
  }
  if ((changed and 0x70000) == 0) {
    dirty = dirty or (if (composerImpl.changed(alignment)) 131072 else 65536)
  }
  if ((changed and 0x380000) == 0) {
    dirty = dirty or (if (composerImpl.changed(contentScale)) 1048576 else 524288)
  }
  if ((changed and 0x1c00000) == 0) {
    dirty = dirty or (if (composerImpl.changedFloat(alpha)) 8388608 else 4194304)
  }
  if ((0xe000000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(colorFilter)) 67108864 else 33554432)
  }
  if ((changed and 0x70000000) == 0) {
    dirty = dirty or (if (composerImpl.changedInt(filterQuality)) 536870912 else 268435456)
  }
  val dirty1: Int
  if ((changed1 and 0xe) == 0) {
    dirty1 = changed1 or (if (composerImpl.changedBoolean(clipToBounds)) 4 else 2)
  } else {
    dirty1 = changed1
  }
  // Skips only when every masked slot in dirty and dirty1 reads as unchanged and the composer
  // allows skipping; otherwise the request and painter are rebuilt or refreshed below.
  if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0xb) == 2 && composerImpl.isSkipping()) {
    composerImpl.skipToGroupEnd()
  } else {
    composerImpl.startReplaceGroup(1677680258)
    val model = state.model
    val isRequest = model is ImageRequest
    val request: ImageRequest
    // A request that already defines its own size resolver is used as is. The end call here closes
    // the group opened above, and the other branch closes that same group with its third end call,
    // so both paths leave the group stack balanced.
    if (model is ImageRequest && model.defined.sizeResolver != null) {
      request = model
      composerImpl.end(false)
    } else {
      composerImpl.startReplaceGroup(408306591)
      // With ContentScales.none the request uses the original-size resolver. Every other scale
      // uses a LayoutSizeResolver that is remembered once, so the same instance survives
      // recompositions.
      val isNone = contentScale == ContentScales.none
      val empty = Composers.empty
      val sizeResolver: SizeResolver
      if (isNone) {
        sizeResolver = ImageRequests.originalSizeResolver
      } else {
        composerImpl.startReplaceGroup(408309406)
        var remembered = composerImpl.rememberedValue()
        if (remembered === empty) {
          remembered = LayoutSizeResolver()
          composerImpl.updateRememberedValue(remembered)
        }
        val layoutSizeResolver = remembered as LayoutSizeResolver
        composerImpl.end(false)
        sizeResolver = layoutSizeResolver
      }
      composerImpl.end(false)
      if (isRequest) {
        composerImpl.startReplaceGroup(-227230258)
        val original = model as ImageRequest
        composerImpl.startReplaceGroup(408312509)
        // The rebuilt request is keyed on the original request and the size resolver, so it is
        // recreated only when either changes. Its resolved lifecycle, size resolver and scale are
        // cleared, so the copy carries none of the original's resolved values.
        val invalid = composerImpl.changed(original) or composerImpl.changed(sizeResolver)
        var remembered = composerImpl.rememberedValue()
        if (invalid || remembered === empty) {
          val builder = ImageRequest.newBuilder(original)
          builder.sizeResolver = sizeResolver
          builder.resolvedLifecycle = null
          builder.resolvedSizeResolver = null
          builder.resolvedScale = null
          remembered = builder.build()
          composerImpl.updateRememberedValue(remembered)
        }
        request = remembered as ImageRequest
        composerImpl.end(false)
        composerImpl.end(false)
        composerImpl.end(false)
      } else {
        composerImpl.startReplaceGroup(-227066702)
        // Any other model becomes the data of a new request built with the composition's Context,
        // keyed on that context, the model and the size resolver.
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
        composerImpl.startReplaceGroup(408319118)
        val invalid = composerImpl.changed(context) or composerImpl.changed(model) or composerImpl.changed(sizeResolver)
        var remembered = composerImpl.rememberedValue()
        if (invalid || remembered === empty) {
          val builder = ImageRequestBuilder(context)
          builder.data = model
          builder.sizeResolver = sizeResolver
          builder.resolvedLifecycle = null
          builder.resolvedSizeResolver = null
          builder.resolvedScale = null
          remembered = builder.build()
          composerImpl.updateRememberedValue(remembered)
        }
        request = remembered as ImageRequest
        composerImpl.end(false)
        composerImpl.end(false)
        composerImpl.end(false)
      }
    }
    // Shifting dirty right by 6 moves the alignment, contentScale, alpha and colorFilter slots
    // down two places, onto DrawImage's slots for the same arguments. contentDescription moves up
    // one slot through shl 3, and clipToBounds comes from dirty1 shl 21. The modifier and painter
    // slots stay zero, so DrawImage checks those itself, since the modifier may be wrapped and the
    // painter comes from this pass.
    val shifted = dirty shr 6
    composerImpl.startReplaceGroup(1645646697)
    val imageLoader = state.imageLoader
    val modelDelegate = state.modelDelegate
    // A fresh AsyncImageState is built on each pass around the final request and keeps the
    // original state's delegate and loader.
    val painter = rememberAsyncImagePainter(
      AsyncImageState(request, modelDelegate, imageLoader),
      transform,
      onState,
      contentScale,
      filterQuality,
      composerImpl,
    )
    composerImpl.end(false)
    // When a LayoutSizeResolver is in use, it is chained onto the caller's modifier so it becomes
    // part of the drawn node. An original-size or caller-supplied resolver leaves the modifier as
    // given.
    val resolver = request.sizeResolver
    DrawImage(
      if (resolver is LayoutSizeResolver) modifier.then(resolver) else modifier,
      painter,
      contentDescription,
      alignment,
      contentScale,
      alpha,
      colorFilter,
      clipToBounds,
      composerImpl,
      (shifted and 0x380000) or
        ((dirty shl 3) and 0x380) or
        (shifted and 0x1c00) or
        (shifted and 0xe000) or
        (0x70000 and shifted) or
        ((dirty1 shl 21) and 0x1c00000),
    )
  }
  // A non-null scope receives a block that replays AsyncImage with the same arguments and the
  // caller's original flags.
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = AsyncImageRecomposer(
      state, contentDescription, modifier, transform, onState, alignment, contentScale,
      alpha, colorFilter, filterQuality, clipToBounds, changed, changed1,
    )
  }
}

fun DrawImage(
  modifier: Modifier,
  painter: AsyncImagePainter,
  contentDescription: String?,
  alignment: Alignment,
  contentScale: ContentScale,
  alpha: Float,
  colorFilter: ColorFilter?,
  clipToBounds: Boolean,
  composer: Composer,
  changed: Int,
) {
  val composerImpl = composer as ComposerImpl
  composerImpl.startRestartGroup(777774312)
  // Bit flags marking which arguments changed since the last composition.
  var dirty: Int
  if ((changed and 0xe) == 0) {
    dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x70) == 0) {
    dirty = dirty or (if (composerImpl.changed(painter)) 32 else 16)
  }
  if ((changed and 0x380) == 0) {
    dirty = dirty or (if (composerImpl.changed(contentDescription)) 256 else 128)
  }
  if ((changed and 0x1c00) == 0) {
    dirty = dirty or (if (composerImpl.changed(alignment)) 2048 else 1024)
  }
  if ((0xe000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
  }
  if ((0x70000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changedFloat(alpha)) 131072 else 65536)
  }
  if ((0x380000 and changed) == 0) {
    dirty = dirty or (if (composerImpl.changed(colorFilter)) 1048576 else 524288)
  }
  val allDirty = if ((0x1c00000 and changed) == 0) {
    dirty or (if (composerImpl.changedBoolean(clipToBounds)) 8388608 else 4194304)
  } else {
    dirty
  }
  // Skips only when all eight slots read as unchanged and the composer allows it.
  if ((allDirty and 0x16db6db) == 4793490 && composerImpl.isSkipping()) {
    composerImpl.skipToGroupEnd()
  } else {
    var semanticsModifier = modifier
    // Semantics carrying the description are added only for a non-null description. Clipping
    // through C_2.s comes next when requested, and the painter element always ends the chain.
    if (contentDescription != null) {
      semanticsModifier = SemanticsModifiers.semantics(modifier, false, DescriptionSetter(contentDescription, 8))
    }
    val drawModifier = (if (clipToBounds) C_2.s(semanticsModifier) else semanticsModifier).then(
      ContentPainterElement(painter, alignment, contentScale, alpha, colorFilter)
    )
    val measurePolicy = ImageMeasurePolicy.instance
    composerImpl.startReplaceGroup(544976794)
    val compoundKeyHash = composerImpl.compoundKeyHash
    val materialized = ComposedModifiers.materialize(composerImpl, drawModifier)
    val localMap = composerImpl.currentCompositionLocalMap()
    val constructor = UiNodeCompanion.constructor
    composerImpl.startReplaceGroup(1405779621)
    // Emit the layout node that draws the painter.
    composerImpl.startReusableNode()
    // A node is created only while inserting; on recomposition the existing node is reused, and
    // the Updater calls write the measure policy, locals and modifier into it.
    if (composerImpl.inserting) {
      composerImpl.createNode(FactoryWrapper(constructor, 17))
    } else {
      composerImpl.useNode()
    }
    Updater.set(composerImpl, measurePolicy, UiNodeCompanion.setMeasurePolicy)
    Updater.set(composerImpl, localMap, UiNodeCompanion.setCompositionLocalMap)
    Updater.set(composerImpl, materialized, UiNodeCompanion.setModifier)
    val setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash
    // The composite key hash is applied on insert or when the remembered value no longer matches
    // the current hash.
    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
      CompositeHashHelper.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
    }
    // end(true) closes the node itself; the two replace groups opened above are then closed in
    // reverse order.
    composerImpl.end(true)
    composerImpl.end(false)
    composerImpl.end(false)
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.block = DrawImageRecomposer(
      modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter, clipToBounds, changed,
    )
  }
}

fun rememberImageLoader(
  localImageLoader: CompositionLocal<*>,
  composer: Composer,
): ImageLoader {
  val composerImpl = composer as ComposerImpl
  // The composition local takes priority; ImageLoaders.instance is used only when the local yields
  // null.
  var imageLoader = composerImpl.consume(localImageLoader) as ImageLoader?
  if (imageLoader == null) {
    val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
    imageLoader = ImageLoaders.instance
    if (imageLoader == null) {
      // Lazily create the shared loader once.
      imageLoader = synchronized(ImageLoaders.lock) {
        var created = ImageLoaders.instance
        if (created == null) {
          context.applicationContext
          created = ImageLoaderCreator.create(context)
          ImageLoaders.instance = created
        }
        created
      }
    }
  }
  return imageLoader
}

fun rememberAsyncImagePainter(
  state: AsyncImageState,
  transform: Function1<*, *>,
  onState: Function1<*, *>?,
  contentScale: ContentScale,
  filterQuality: Int,
  composer: Composer,
): AsyncImagePainter {
  val composerImpl = composer as ComposerImpl
  composerImpl.startReplaceGroup(952940650)
  // The trace section spans the whole call and is closed in finally, so it still ends when
  // validateRequest throws.
  Trace.beginSection("rememberAsyncImagePainter")
  try {
    val request = ImageRequests.requestOf(state.model, composerImpl)
    validateRequest(request)
    composerImpl.startReplaceGroup(1094691773)
    // The painter is remembered without keys, so one instance lives at this call site. New
    // requests and loaders reach it through requestState and imageLoaderState instead of through a
    // new painter.
    var remembered = composerImpl.rememberedValue()
    val imageLoader = state.imageLoader
    if (remembered === Composers.empty) {
      remembered = AsyncImagePainter(request, imageLoader)
      composerImpl.updateRememberedValue(remembered)
    }
    val painter = remembered as AsyncImagePainter
    composerImpl.end(false)
    // These options are reassigned on every recomposition, so the painter holds the latest
    // transform, callback, scale, filter quality and inspection flag before onRemembered runs.
    painter.transform = transform
    painter.onState = onState
    painter.contentScale = contentScale
    painter.filterQuality = filterQuality
    painter.isPreview = composerImpl.consume(InspectionLocals.localInspectionMode) as Boolean?
    painter.imageLoaderState.value = imageLoader
    painter.requestState.value = request
    painter.onRemembered()
    composerImpl.end(false)
    return painter
  } finally {
    Trace.endSection()
  }
}

/**
 * Always throws. For the type Painter, the message begins "Unsupported type: Painter. " and is
 * followed by the hint built from the three parts.
 */
fun throwUnsupportedType(type: String): Nothing {
  val hint = StringConcat.concat3(
    "If you wish to display this ",
    type,
    ", use androidx.compose.foundation.Image."
  )
  throw IllegalArgumentException("Unsupported type: " + type + ". " + hint)
}

/**
 * Checks run in a fixed order, and the first match throws IllegalArgumentException: an unbuilt
 * ImageRequestBuilder, then ImageBitmap, ImageVector and Painter data, then a non-null target. A
 * request that passes all of them returns normally.
 */
fun validateRequest(request: ImageRequest) {
  val data = request.data

  if (data is ImageRequestBuilder) {
    throw IllegalArgumentException(
      "Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?"
    )
  }

  if (data is ImageBitmap) {
    throwUnsupportedType("ImageBitmap")
  }

  if (data is ImageVector) {
    throwUnsupportedType("ImageVector")
  }

  if (data is Painter) {
    throwUnsupportedType("Painter")
  }

  if (request.target != null) {
    throw IllegalArgumentException("request.target must be null.")
  }
}
