#!/bin/bash
# Copies src/main/java into BUILD_DIR/build-src, less the files listed in build-excluded.txt
# (one path a line, relative to the repository root): the sources that compile so far.
# usage: select-sources.sh BASEDIR BUILD_DIR
set -euo pipefail
BASE=$1; OUT="$2/build-src"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -rp "$BASE/src/main/java/." "$OUT/"
if [ -f "$BASE/build-excluded.txt" ]; then
  sed -n 's|^src/main/java/||p' "$BASE/build-excluded.txt" | (cd "$OUT" && xargs -r rm -f --)
fi
echo "select-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files of $(find "$BASE/src/main/java" -name '*.kt' -o -name '*.java' | wc -l)"
