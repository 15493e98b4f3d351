#!/bin/bash
# app module, generate-sources: compiles src/main/res (+ src/main/assets) and the res/ of every AAR
# (unpacked by the aars module) with Debian's aapt v1 into target/resources.ap_, and writes the
# libraries' R.java files into target/generated-sources/aapt. The app's own R.java is the committed
# one: src/main/res/values/public.xml pins each shipped resource to its id there.
set -euo pipefail
cd "$(dirname "$0")"
SRC=../src/main
AARS=../aars/target/aar
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

res_args=(-S "$SRC"/res)          # first -S wins: the app overrides its libraries
pkgs=()
for d in "$AARS"/*/; do
  # constraintlayout's values redefine android: attrs, which aapt v1 rejects; only the unused
  # activity_second_base binding names its class, so its code stays and its res is left out
  case "$d" in *constraintlayout*) continue;; esac
  if [ -d "$d"res ]; then res_args+=(-S "$d"res); fi
  if [ -s "$d"R.txt ]; then pkgs+=("$(pkg_of "$d"AndroidManifest.xml)"); fi  # its code uses an R class
done
assets=()
if [ -d "$SRC"/assets ]; then assets=(-A "$SRC"/assets); fi

gen=target/generated-sources/aapt
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay "${assets[@]}" \
  -M "$SRC"/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F target/resources.ap_
app_pkg=$(pkg_of "$SRC"/AndroidManifest.xml)
rm -f "$gen/${app_pkg//.//}/R.java"
