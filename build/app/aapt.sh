#!/bin/bash
# Usage: aapt.sh <dir of unpacked AARs> <src/main of the app> <target dir>
# Builds the merged binary resources (target/resources.ap_) and R.java for the app package and for every
# library package whose AAR ships a non-empty R.txt (their classes.jar reference <pkg>.R at run time).
set -euo pipefail
AARS="$1"; MAIN="$2"; OUT="$3"
FRAMEWORK="${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}"
# R.java goes into the tree of selected sources, which select-sources.py lays anew before each build
RDIR="$OUT/selected-src"
mkdir -p "$RDIR"
args=(-S "$MAIN/res")
pkgs=()
[ -d "$AARS/../compat-res" ] && args+=(-S "$AARS/../compat-res")
for d in "$AARS"/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
# the project's own packages that import an R of their own name and have no R.java in the tree
pkgs+=(com.lansarix.baselibrary)
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$MAIN/assets" ] && assets=(-A "$MAIN/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$RDIR" --extra-packages "$extra" -F "$OUT/resources.ap_"
echo "aapt: $(find "$RDIR" -name R.java | wc -l) R.java files, packages: $extra"
