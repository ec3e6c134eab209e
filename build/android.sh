#!/usr/bin/env bash
# Android build steps that Maven has no plugin for.
#   unpack DIR        unzip each DIR/aars/*.aar into DIR/aar/NAME and its classes into DIR/classes
#   aapt LIBDIR OUT   compile src/main/res with every unpacked AAR's res/ into OUT/resources.ap_
#                     and write R.java for the app and each library package into OUT/r
set -euo pipefail
case "$1" in
  unpack)
    dir=$2
    mkdir -p "$dir/classes" "$dir/aar"
    for aar in "$dir"/aars/*.aar; do
      name=$(basename "$aar" .aar)
      rm -rf "$dir/aar/$name"
      unzip -q -o "$aar" -d "$dir/aar/$name"
      # Debian's aapt does not know the <id> tag of newer AARs: write it as <item type="id">.
      if [ -d "$dir/aar/$name/res/values" ]; then
        sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' "$dir/aar/$name"/res/values/*.xml
      fi
      for jar in "$dir/aar/$name/classes.jar" "$dir"/aar/"$name"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dir/classes"; fi
      done
    done
    ;;
  aapt)
    libs=$2; out=$3
    mkdir -p "$out/r"
    args=() pkgs=()
    for res in "$libs"/aar/*/res; do
      [ -d "$res" ] || continue
      args+=(-S "$res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -1)")
    done
    extra=$(IFS=:; echo "${pkgs[*]}")
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
      -I /usr/share/android-framework-res/framework-res.apk -J "$out/r" -F "$out/resources.ap_" \
      --extra-packages "$extra"
    ;;
esac
