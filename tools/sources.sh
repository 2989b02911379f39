#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources: copies src/main/java less the files named in
# left-out.txt (first word of each line; '#' starts a comment) to target/app-src, which kotlinc and
# javac compile together with stubs/ and the generated R classes.
set -euo pipefail
BASE=$1; OUT=$2
list=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]].*//' -e '/^$/d' -e 's#^src/main/java/##' "$BASE/left-out.txt" > "$list"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$BASE/src/main/java/." "$OUT/"
(cd "$OUT" && xargs -r rm -f < "$list")
echo "sources: $(find "$OUT" -type f | wc -l) files compiled, $(wc -l < "$list") left out (left-out.txt)"
rm -f "$list"
