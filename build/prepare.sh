#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project's root, after the AARs are copied to target/aar.
# 1. Stages src/main/java in target/staged-src, less the files that left-out.txt names.
# 2. Takes the classes out of each AAR (classes.jar and libs/*.jar) and writes their class path for the compilers
#    and surefire to target/aar-classpath.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target

rm -rf "$target/staged-src"
mkdir -p "$target/staged-src"
cp -al src/main/java/. "$target/staged-src/"
{ grep -v -e '^\s*#' -e '^\s*$' left-out.txt || true; } | while read -r f; do
  rm -f "$target/staged-src/$f"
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
