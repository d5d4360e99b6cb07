#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project's root, after the AARs are copied to target/aar.
# 1. Stages src/main/java, stubs/ and src/test/java in target/staged-src, -stubs and -test, less the files that
#    left-out.txt names.
# 2. Takes the classes out of each AAR (classes.jar and libs/*.jar) and writes their class path for the compilers
#    and surefire to target/aar-classpath.properties.
# 3. Compiles the resources with Debian's aapt (API-29 framework-res): the app's (src/main/res, AndroidManifest.xml,
#    assets) over those of the AARs (made to fit by build/aar-res.pl), into target/resources.ap_, the resource APK
#    Robolectric loads. R.java goes to target/generated-sources/r for the app packages that have no checked-in R.java
#    (aapt) and for the libraries (build/lib-r.pl). target/test-classes/com/android/tools/test_config.properties
#    tells Robolectric where the manifest, assets and APK are. Skipped when no input is newer than the APK.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target"
# one run at a time (several developers may build in one tree)
exec 9> "$target/.prepare.lock"
flock 9

rm -rf "$target/staged-src" "$target/staged-stubs" "$target/staged-test"
mkdir -p "$target/staged-src" "$target/staged-test"
cp -al src/main/java/. "$target/staged-src/"
cp -al stubs "$target/staged-stubs"
[ -d src/test/java ] && cp -al src/test/java/. "$target/staged-test/"
{ grep -v -e '^\s*#' -e '^\s*$' left-out.txt || true; } | while read -r f; do
  case "$f" in
    stubs/*) rm -f "$target/staged-$f" ;;
    src/test/java/*) rm -f "$target/staged-test/${f#src/test/java/}" ;;
    *) rm -f "$target/staged-src/$f" ;;
  esac
done

jars="$target/aar-jars"
mkdir -p "$jars"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  [ "$jars/$name.stamp" -nt "$aar" ] && continue
  rm -f "$jars/$name".jar "$jars/$name"--*.jar
  if unzip -l "$aar" classes.jar >/dev/null 2>&1; then
    unzip -p "$aar" classes.jar > "$jars/$name.jar"
  fi
  for lib in $(unzip -Z1 "$aar" 'libs/*.jar' 2>/dev/null || true); do
    unzip -p "$aar" "$lib" > "$jars/$name--$(basename "$lib")"
  done
  touch "$jars/$name.stamp"
done

list=$(find "$(pwd)/$jars" -name '*.jar' -size +22c | sort)
{
  echo "aar.classpath=$(echo "$list" | paste -sd:)"
  echo "aar.classpath.list=$(echo "$list" | paste -sd,)"
} > "$target/aar-classpath.properties"

fw=/usr/share/android-framework-res/framework-res.apk
apk="$target/resources.ap_"
work="$target/resources"
gen="$target/generated-sources/r"
# app packages without a checked-in R.java besides the manifest's (com.talsatec.athlete)
extra=com.talsatec.feature.documents:com.talsatec.feature.sharing:com.talsatec.feature.search
swap='s/\b0x7f0([14])([0-9a-f]{4})\b/"0x7f0" . (5 - $1) . $2/ge'
changed=$(find src/main/res src/main/assets src/main/AndroidManifest.xml build "$target/aar" -newer "$apk" -print -quit 2>/dev/null \
  || true)
if [ ! -f "$apk" ] || [ ! -d "$gen" ] || [ -n "$changed" ]; then
  rm -rf "$work" "$gen"
  mkdir -p "$work/aar" "$work/rtxt" "$gen"
  aapt dump resources "$fw" | awk '$1 == "spec" && $5 ~ /^flags=0x4/ { sub(/^android:/, "", $4); sub(/:$/, "", $4); print $4 }' \
    > "$work/framework-public.txt"
  # AAR order = priority for names that two AARs define: media3 before the older exoplayer2 it replaces
  aars=$(ls "$target"/aar/*.aar | grep -v '/exoplayer-'; ls "$target"/aar/*.aar | grep '/exoplayer-' || true)
  dirs=()
  libs=()
  for aar in $aars; do
    name=$(basename "$aar" .aar)
    pkg=$(unzip -p "$aar" AndroidManifest.xml | tr '\n' ' ' | sed -n 's/.*<manifest[^>]* package="\([^"]*\)".*/\1/p')
    if unzip -p "$aar" R.txt > "$work/rtxt/$name.txt" 2>/dev/null && [ -s "$work/rtxt/$name.txt" ]; then
      libs+=("$pkg=$work/rtxt/$name.txt")
    fi
    unzip -Z1 "$aar" 'res/*' 2>/dev/null | grep '[^/]$' > /dev/null || continue
    unzip -qo "$aar" 'res/*' -d "$work/aar/$name"
    # translations and resources for API 30+ (which the API-29 framework can't link) are left out
    for d in "$work/aar/$name"/res/*-*/; do
      q=$(basename "$d"); first=${q#*-}; first=${first%%-*}
      if [[ $first =~ ^[a-z]{2,3}$ && $first != car ]] || [[ $first == b+* ]] || [[ $q =~ -v(3[0-9]|[4-9][0-9])$ ]]; then
        rm -rf "$d"
      fi
    done
    dirs+=("$work/aar/$name/res")
  done
  perl build/aar-res.pl "$work/framework-public.txt" "${dirs[@]}"
  # aapt wants attr as type 1, the checked-in R.java files have anim there and attr at 4: compile with the two
  # swapped in public.xml, then swap them back in the APK (build/ResRemap.java), R.txt and the generated R.java
  cp -al src/main/res "$work/app"
  rm "$work/app/values/public.xml"
  perl -pe "$swap" src/main/res/values/public.xml > "$work/app/values/public.xml"
  sources=(-S "$work/app")
  for d in "${dirs[@]}"; do sources+=(-S "$d"); done
  assets=()
  [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$fw" \
    "${sources[@]}" "${assets[@]}" -J "$gen" --extra-packages "$extra" --output-text-symbols "$work" \
    -F "$work/compiled.ap_"
  java build/ResRemap.java "$work/compiled.ap_" "$apk.tmp" 1 4
  find "$gen" -name R.java -exec perl -0pi -e "s#\\s*/\\*\\*.*?\\*/##gs; $swap" {} +
  perl -pi -e "$swap" "$work/R.txt"
  perl build/lib-r.pl "$work/R.txt" "$gen" "${libs[@]}"
  mv "$apk.tmp" "$apk"
fi

props="$target/test-classes/com/android/tools/test_config.properties"
mkdir -p "$(dirname "$props")"
{
  echo "android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml"
  echo "android_merged_assets=$(pwd)/src/main/assets"
  echo "android_resource_apk=$(pwd)/$apk"
  echo "android_custom_package=com.talsatec.athlete"
} > "$props"
