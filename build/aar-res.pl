#!/usr/bin/perl
# Makes the res/ folders of AARs (built by aapt2 against a newer SDK) fit Debian's aapt and its API-29 framework-res.
# usage: aar-res.pl FRAMEWORK_PUBLIC_LIST RESDIR...   (edits the RESDIRs in place)
#   FRAMEWORK_PUBLIC_LIST: "type/name" per line, the public resources of the framework-res aapt links against.
# - <macro> (aapt2 only): its uses (@macro/x) are replaced by its value, the macro itself dropped.
# - <aapt:attr> inline resources (aapt2 only): moved to a file of their own, referenced from their parent element.
# - <id> tags, and <dimen> tags holding a fraction, become <item> tags; layouts' forward references (@id/x) become
#   @+id/x; a format given to an android: attribute inside a styleable is dropped; an attribute that an earlier AAR
#   already defined is referenced instead (Gradle's merger keeps one definition too).
# - android: attributes, style items and styleable entries the framework lacks are dropped, and so are values that
#   refer to framework resources it lacks.
use strict;
use warnings;
use File::Basename qw(basename dirname);

my ($fwlist, @dirs) = @ARGV;
my %fw;
open my $fh, '<', $fwlist or die "$fwlist: $!";
while (<$fh>) { chomp; $fw{$_} = 1; }
close $fh;

sub fw_attr { return $fw{"attr/$_[0]"}; }

# true if every framework reference in the text exists
sub fw_refs_ok {
  my ($text) = @_;
  while ($text =~ /\@\*?android:(\w+)\/([\w.]+)/g) { return 0 unless $fw{"$1/$2"} || $1 eq 'id'; }
  while ($text =~ /\?\*?android:(?:attr\/)?(\w+)/g) { return 0 unless fw_attr($1); }
  return 1;
}

sub slurp { my ($f) = @_; open my $h, '<', $f or die "$f: $!"; local $/; my $t = <$h>; close $h; return $t; }
sub spew { my ($f, $t) = @_; open my $h, '>', $f or die "$f: $!"; print $h $t; close $h; }

# attrs (app namespace) defined by an earlier AAR: a later definition becomes a reference, as Gradle's merger keeps one
my %defined;
sub defined_before {
  my ($attrs, $here, $whole) = @_;
  my ($name) = $attrs =~ /\bname="([^"]+)"/ or return 0;
  return 0 if $name =~ /:/ || $whole !~ /format=|<\/attr>/;
  return 1 if $defined{$name};
  $here->{$name} = 1;
  return 0;
}
sub attr_ref { my ($attrs) = @_; my ($name) = $attrs =~ /\bname="([^"]+)"/; return qq{<attr name="$name"/>}; }

my %folder_of = ('android:animation' => 'animator', 'android:drawable' => 'drawable',
                 'android:interpolator' => 'interpolator', 'android:color' => 'color');

for my $dir (@dirs) {
  my @files = split /\n/, `find '$dir' -type f -name '*.xml' | sort`;
  my %macro;
  for my $f (grep { m{/values[^/]*/[^/]+$} } @files) {
    my $t = slurp($f);
    while ($t =~ /<macro name="([^"]+)">\s*(.*?)\s*<\/macro>/gs) { $macro{$1} = $2; }
  }
  for (1 .. 5) {
    for my $k (keys %macro) { $macro{$k} =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : $&/ge; }
  }
  my $n = 0;
  my %here;
  for my $f (@files) {
    my $t = slurp($f);
    my $orig = $t;
    $t =~ s/<macro name="[^"]+">.*?<\/macro>[ \t]*\n?//gs;
    $t =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : $&/ge;
    if ($f =~ m{/values[^/]*/[^/]+$}) {
      $t =~ s{[ \t]*<item name="android:(\w+)"\s*(?:/>|>.*?</item>)[ \t]*\n?}{fw_attr($1) ? $& : ''}gse;
      $t =~ s{[ \t]*<attr name="android:(\w+)"\s*(?:/>|>.*?</attr>)[ \t]*\n?}{fw_attr($1) ? $& : ''}gse;
      $t =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      $t =~ s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
      $t =~ s{<attr format="[^"]*" name="(android:\w+)"}{<attr name="$1"}g;
      $t =~ s{(<declare-styleable\b.*?</declare-styleable>)|<attr\b([^>]*?)(?:/>|>.*?</attr>)[ \t]*\n?}{
        my ($sty, $a) = ($1, $2);
        if (defined $sty) {
          $sty =~ s{<attr\b([^>]*?)(?:/>|>.*?</attr>)}{defined_before($1, \%here, $&) ? attr_ref($1) : $&}gse;
          $sty;
        } else {
          defined_before($a, \%here, $&) ? '' : $&;
        }
      }gse;
      $t =~ s{[ \t]*<(item|color|dimen|drawable|string|integer|bool)\b[^>]*>([^<]*)</\1>[ \t]*\n?}{fw_refs_ok($2) ? $& : ''}ge;
    }
    $t =~ s{="\@id/}{="\@+id/}g if $f =~ m{/layout[^/]*/[^/]+$};
    $t =~ s{\s+android:(\w+)="([^"]*)"}{fw_attr($1) && fw_refs_ok($2) ? $& : ''}ge;
    # inline resources, innermost first
    my $base = basename($f, '.xml');
    while ($t =~ s{(<[\w:.-]+\b(?:[^>"]|"[^"]*")*?)(\s*/?)>(\s*)<aapt:attr name="([\w:]+)">\s*((?:(?!<aapt:attr).)*?)\s*</aapt:attr>}{
        my ($open, $close, $ws, $attr, $body) = ($1, $2, $3, $4, $5);
        my $folder = $folder_of{$attr} or die "$f: no folder for inline $attr";
        my $name = sprintf('%s__%d', $base, $n++);
        my $ns = '';
        $ns .= ' xmlns:android="http://schemas.android.com/apk/res/android"' if $body =~ /android:/;
        $ns .= ' xmlns:app="http://schemas.android.com/apk/res-auto"' if $body =~ /\bapp:/;
        $body =~ s/^(<[\w:.-]+)/$1$ns/;
        my $out = dirname(dirname($f)) . "/$folder";
        mkdir $out;
        spew("$out/$name.xml", qq{<?xml version="1.0" encoding="utf-8"?>\n$body\n});
        my $ref = $folder eq 'animator' ? "\@animator/$name" : "\@$folder/$name";
        "$open $attr=\"$ref\"$close>";
      }se) {}
    spew($f, $t) if $t ne $orig;
  }
  $defined{$_} = 1 for keys %here;
}
