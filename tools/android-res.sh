#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied every AAR
# (main and test scope) to <aars>/<artifactId>-<version>.aar .
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, so that kotlinc, javac and
#     surefire see them (Maven itself never puts an AAR on a class path);
#  2. compiles the resources of every AAR and of the app with aapt2 and links them into
#     target/app-res.apk (loaded by Robolectric, see src/test/resources/com/android/tools/test_config.properties);
#  3. writes R.java for the app package (all resources) and for every library package
#     (only the symbols listed in that AAR's R.txt, with the final ids of the app), like AGP does.
set -euo pipefail
BASE=$1; AARS=$2; TARGET=$3
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.quanebex.gasable
CLASSES=$TARGET/classes
WORK=$TARGET/aapt2
GEN=$TARGET/generated-sources/r
STAMP=$WORK/.done

# Up to date? (every input older than the stamp)
if [[ -f $STAMP && -z $(find "$AARS" "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$0" -newer "$STAMP" -print -quit) ]]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK/compiled" "$WORK/patched" "$WORK/aars" "$GEN" "$CLASSES"

# ---- 0. unzip each AAR to target/aapt2/aars/<artifactId>-<version>/ ------------------------------
for f in "$AARS"/*.aar; do
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$WORK/aars/$(basename "$f" .aar)" 2>/dev/null || true
done
AARS=$WORK/aars

# ---- 1. AAR classes ----------------------------------------------------------------------------
for aar in "$AARS"/*/; do
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [[ -f $jar ]]; then unzip -qo "$jar" -d "$CLASSES"; fi
  done
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"

# ---- 2. resources -------------------------------------------------------------------------------
# aapt2 here is the API 29 one and framework-res.apk is API 29: attributes/values that only exist
# in newer platforms make `aapt2 link` fail. Patch copies of the affected library files (see below).
patch_res() {   # $1 = res dir of an AAR, $2 = patched copy
  cp -r "$1" "$2"
  # a) resource directories qualified for API >= 31 (values-v31, color-v31, values-v34, ...): they use
  #    framework resources that API 29 lacks (@android:color/system_neutral1_500, ...). The device-side
  #    fallback to the unqualified / lower-vN directory is exactly what an API 29 device would use.
  find "$2" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])$' -exec rm -rf {} +
  # b) android:lStar (API 31) is used by core's ColorStateListItem styleable: rename the entry to a
  #    local attr 'android_lStar', whose styleable index field keeps the very name the library code
  #    reads (R.styleable.ColorStateListItem_android_lStar); drop android:lStar="..." usages (for
  #    these libraries they occur only in the -v31 dirs removed above).
  { grep -rl 'android:lStar' "$2" || true; } | xargs -r sed -i -E \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's/android:lStar="[^"]*"//g' -e 's#<item name="android:lStar">[^<]*</item>##g'
  # c) <macro> resources (material 1.12) are unknown to this aapt2: inline them.
  { grep -rlE '<macro |@macro/' "$2" || true; } | xargs -r perl "$(dirname "$0")/expand-macros.pl"
}
for aar in "$AARS"/*/; do
  name=$(basename "$aar")
  [[ -d ${aar}res && -n $(ls -A "${aar}res") ]] || continue
  patch_res "${aar}res" "$WORK/patched/$name"
  echo "$WORK/patched/$name $WORK/compiled/$name.zip"
done | xargs -P "$(nproc)" -n 2 sh -c '"$0" compile --dir "$1" -o "$2"' "$AAPT2"
compiled=()
for aar in "$AARS"/*/; do
  name=$(basename "$aar"); [[ -f $WORK/compiled/$name.zip ]] && compiled+=("$WORK/compiled/$name.zip")
done
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$WORK/compiled/app.zip"

overlays=()
for z in "${compiled[@]}"; do overlays+=(-R "$z"); done
"$AAPT2" link -I "$FRAMEWORK" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${overlays[@]}" -R "$WORK/compiled/app.zip" \
  --min-sdk-version 24 --target-sdk-version 34 --extra-packages com.lannotix.fortpaymentsdk \
  --java "$GEN" --output-text-symbols "$WORK/R.txt" \
  -o "$TARGET/app-res.apk"

# ---- 3. R classes for library packages -----------------------------------------------------------
declare -A rtxt
for aar in "$AARS"/*/; do
  [[ -s ${aar}R.txt && -f ${aar}AndroidManifest.xml ]] || continue
  pkg=$(grep -o 'package="[^"]*"' "${aar}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [[ -n $pkg && $pkg != "$APP_PKG" ]] && rtxt[$pkg]+="${aar}R.txt "
done
for pkg in "${!rtxt[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -v missing="$WORK/unlinked-library-symbols.txt" '
    NR == FNR { k = $2 " " $3; app[k] = $0; next }
    { k = $2 " " $3
      if (!(k in app)) { print pkg ".R." $2 "." $3 >> missing; next }
      if (k in done) next
      done[k] = 1
      split(app[k], f, " "); t = f[2]
      if (!(t in body)) order[++n] = t
      if (f[1] == "int[]") { v = app[k]; sub(/^[^{]*/, "", v); body[t] = body[t] "    public static final int[] " f[3] " = " v ";\n" }
      else body[t] = body[t] "    public static final int " f[3] " = " f[4] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$WORK/R.txt" ${rtxt[$pkg]} > "$GEN/${pkg//.//}/R.java"
done
touch "$STAMP"
echo "android-res: $(ls "$WORK/compiled" | wc -l) resource sets linked into $TARGET/app-res.apk," \
     "$(find "$GEN" -name R.java | wc -l) R classes;" \
     "$(cat "$WORK/unlinked-library-symbols.txt" 2>/dev/null | wc -l) stale/-v31-only library R.txt symbols left out (see $WORK/unlinked-library-symbols.txt)"
